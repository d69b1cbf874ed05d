package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;
import java.util.Date;

public class OperacionesDeComprobanteDTO implements java.io.Serializable {
	public Long idOperacion;
	public Date fecha;
	public String canal;
	public BigDecimal importe;
}
