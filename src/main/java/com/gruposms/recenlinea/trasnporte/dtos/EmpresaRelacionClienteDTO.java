/*
 * Pairs an empresa with whether the queried socio has an adhesion.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class EmpresaRelacionClienteDTO implements java.io.Serializable {
	public EmpresaDTO empresa;
	public boolean adherida;
}
