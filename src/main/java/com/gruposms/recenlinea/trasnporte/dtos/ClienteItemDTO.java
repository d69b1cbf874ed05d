/*
 * Carries only a cliente id, the key services look clientes up by.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ClienteItemDTO implements java.io.Serializable {
	public Long id;
}
