/*
 * Operation estado whose payment lines are listed.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroDetalleDeValoresPorEstadoDTO implements java.io.Serializable {
	public String estado;
}
