/*
 * Carries a usuario string that porUsuario matches against stored clientes.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ClienteLoginDTO implements java.io.Serializable {
	public String usuario;
}
