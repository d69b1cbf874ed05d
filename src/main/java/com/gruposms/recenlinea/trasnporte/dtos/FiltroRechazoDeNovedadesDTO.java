package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.Date;

/**
 * Inclusive date range selecting RECHAZADO operations by their fecha.
 */
public class FiltroRechazoDeNovedadesDTO implements java.io.Serializable {
	public Date desde, hasta;
}
