/*
 * Serializable pair of socio and empresa ids; findSubEmpresasAdherente reads both.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class AdherenteSocioItemDTO implements java.io.Serializable {
	public Long idSocio, idEmpresa;
}
