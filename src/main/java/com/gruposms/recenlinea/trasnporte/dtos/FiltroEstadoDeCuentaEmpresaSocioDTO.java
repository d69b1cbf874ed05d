/*
 * Socio id matched against each stored adhesion's idSocio.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroEstadoDeCuentaEmpresaSocioDTO implements java.io.Serializable {
	public Long idSocio;
}
