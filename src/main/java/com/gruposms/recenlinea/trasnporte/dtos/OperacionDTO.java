package com.gruposms.recenlinea.trasnporte.dtos;

/**
 * Stored operation, adding estado and, for rejections, the motivo.
 */
public class OperacionDTO extends PagosRecibidosDTO {
	public String estado, motivo;
}
