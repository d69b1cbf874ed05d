/*
 * Empresa id restricting comprobantes of multi-comprobante effective operations.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroConsultaOperacionNoDetalladasAjustadasDTO implements java.io.Serializable {
	public Long idEmpresa;
}
