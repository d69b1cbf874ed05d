package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;

/**
 * One comprobante's share within an operation: both ids and importe.
 */
public class SuboperacionDTO implements java.io.Serializable {
	public Long idOperacion, idComprobante;
	public BigDecimal importe;
}
