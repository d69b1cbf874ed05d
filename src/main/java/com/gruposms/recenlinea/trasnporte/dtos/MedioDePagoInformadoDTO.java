package com.gruposms.recenlinea.trasnporte.dtos;

import java.math.BigDecimal;

/**
 * One payment line: medio de pago, numero and importe.
 */
public class MedioDePagoInformadoDTO implements java.io.Serializable {
	public String medioDePago, numero;
	public BigDecimal importe;
}
