/*
 * Carries only a comprobante id, the key comprobante services look up by.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ComprobanteItemDTO implements java.io.Serializable {
	public Long id;
}
