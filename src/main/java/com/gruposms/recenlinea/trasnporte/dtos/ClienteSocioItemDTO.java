/*
 * Carries a single id, read by EmpresaServiceImpl as the socio id.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ClienteSocioItemDTO implements java.io.Serializable {
	public Long id;
}
