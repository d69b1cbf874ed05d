/*
 * Name fragment matched against empresa nombres, ignoring case.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroClienteDTO implements java.io.Serializable {
	public String nombre;
}
