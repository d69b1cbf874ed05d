package com.gruposms.recenlinea.trasnporte.dtos;

/**
 * Cliente id whose PENDIENTE comprobantes are listed.
 */
public class FiltroComprobantesPendientesDTO implements java.io.Serializable {
	public Long idCliente;
}
