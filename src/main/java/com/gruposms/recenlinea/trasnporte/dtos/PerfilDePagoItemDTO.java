package com.gruposms.recenlinea.trasnporte.dtos;

/**
 * Carries only a perfil id, the key into stored perfiles.
 */
public class PerfilDePagoItemDTO implements java.io.Serializable {
	public Long id;
}
