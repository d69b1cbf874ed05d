/*
 * Pending total of one cliente at one empresa, built per adhesion.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;

public class EstadoDeCuentaDeSocioDTO implements java.io.Serializable {
	public Long idEmpresa, idCliente;
	public BigDecimal pendiente;
}
