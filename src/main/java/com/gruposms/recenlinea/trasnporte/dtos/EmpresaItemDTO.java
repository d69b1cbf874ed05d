/*
 * Empresa id and nombre; getEmpresaItemById fills only these two fields.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class EmpresaItemDTO implements java.io.Serializable {
	public Long id;
	public String nombre;
}
