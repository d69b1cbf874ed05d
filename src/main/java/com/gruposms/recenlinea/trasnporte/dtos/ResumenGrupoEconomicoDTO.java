package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;

/**
 * Per-empresa totals of PENDIENTE and PAGADO comprobante importes.
 */
public class ResumenGrupoEconomicoDTO implements java.io.Serializable {
	public Long idEmpresa;
	public BigDecimal pendiente, cobrado;
}
