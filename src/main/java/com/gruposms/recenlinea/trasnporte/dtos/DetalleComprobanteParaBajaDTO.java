/*
 * Pairs a stored comprobante with its cliente, which may be null.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class DetalleComprobanteParaBajaDTO implements java.io.Serializable {
	public ComprobanteDTO comprobante;
	public ClienteDTO cliente;
}
