/*
 * Empresa built from properties: padre id or null, grupo, enabled flag, medios.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.List;

public class EmpresaDTO extends EmpresaItemDTO {
	public Long idEmpresaPadre;
	public String grupo;
	public boolean habilitada;
	public List<String> mediosDePago;
}
