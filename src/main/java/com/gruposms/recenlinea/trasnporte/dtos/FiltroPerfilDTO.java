/*
 * Empresa id matched exactly, nombre fragment matched ignoring case.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroPerfilDTO implements java.io.Serializable {
	public Long idEmpresa;
	public String nombre;
}
