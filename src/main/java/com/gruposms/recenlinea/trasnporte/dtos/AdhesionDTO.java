/*
 * Adds a cliente id; stored as received in the adhesiones list.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class AdhesionDTO extends AdherenteSocioItemDTO {
	public Long idCliente;
}
