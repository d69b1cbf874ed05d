/*
 * Inclusive date range for the CHEQUE lines of rejected operations.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.Date;

public class FiltroConsultaChequesRechazadosDTO implements java.io.Serializable {
	public Date desde, hasta;
}
