package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.Date;

/**
 * Empresa id and inclusive date range for effective operations.
 */
public class FiltroOperacionesRecibidasDTO implements java.io.Serializable {
	public Long idEmpresa;
	public Date desde, hasta;
}
