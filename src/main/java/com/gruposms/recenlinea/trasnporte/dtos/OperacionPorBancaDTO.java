/*
 * Payment request: banca id, canal, comprobante ids and the informed payment lines.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.List;

public class OperacionPorBancaDTO implements java.io.Serializable {
	public Long idBanca;
	public String canal;
	public List<Long> comprobantes;
	public List<MedioDePagoInformadoDTO> mediosDePago;
}
