/*
 * Cliente record adding usuario and clave; resetPassword matches usuario, rewrites clave.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ClienteDTO extends ClienteItemDTO {
	public String usuario, clave;
}
