/*
 * Cliente and empresa ids selecting pending comprobantes that can be removed.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroComprobanteParaBajaDTO implements java.io.Serializable {
	public Long idEmpresa, idCliente;
}
