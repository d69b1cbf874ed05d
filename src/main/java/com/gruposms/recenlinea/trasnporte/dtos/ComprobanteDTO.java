/*
 * Stored comprobante: owning empresa and cliente, tipo, estado and positive importe.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;

public class ComprobanteDTO extends ComprobanteItemDTO {
	public Long idEmpresa, idCliente;
	public String tipo, estado;
	public BigDecimal importe;
}
