package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.Date;

/**
 * Adds the repository-assigned id and creation fecha of an operation.
 */
public class OperacionesDeComprobanteDTO extends OperacionPorBancaDTO {
	public Long id;
	public Date fecha;
}
