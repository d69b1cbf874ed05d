/*
 * Empresa id whose medios de pago get their maximum amounts.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroMedioDePagoDTO implements java.io.Serializable {
	public Long idEmpresa;
}
