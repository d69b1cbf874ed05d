/*
 * Medio de pago and canal, both compared by exact equality.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroOperacionesMedioDePagoCanalDTO implements java.io.Serializable {
	public String medioDePago, canal;
}
