/*
 * Cliente id and canal selecting that cliente's effective operations.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroOperacionesEfectuadasDelClienteDTO implements java.io.Serializable {
	public Long idCliente;
	public String canal;
}
