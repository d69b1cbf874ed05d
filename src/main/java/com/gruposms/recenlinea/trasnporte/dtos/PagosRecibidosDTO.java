package com.gruposms.recenlinea.trasnporte.dtos;

/**
 * Adds nothing; operations reach callers through its subclass OperacionDTO.
 */
public class PagosRecibidosDTO extends OperacionesDeComprobanteDTO {
}
