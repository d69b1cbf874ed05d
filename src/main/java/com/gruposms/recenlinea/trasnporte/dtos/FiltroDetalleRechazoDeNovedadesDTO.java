/*
 * Id of the stored operation to detail or report on.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroDetalleRechazoDeNovedadesDTO implements java.io.Serializable {
	public Long idOperacion;
}
