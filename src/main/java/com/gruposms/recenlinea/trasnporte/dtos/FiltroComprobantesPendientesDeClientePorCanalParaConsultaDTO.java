/*
 * Cliente id and a canal that an empresa's medio de pago must allow.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroComprobantesPendientesDeClientePorCanalParaConsultaDTO implements java.io.Serializable {
	public Long idCliente;
	public String canal;
}
