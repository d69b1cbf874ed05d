package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.List;

/**
 * A stored operation together with those of its comprobantes still stored.
 */
public class OperacionParaConsultaDeComprobantesDTO implements java.io.Serializable {
	public OperacionDTO operacion;
	public List<ComprobanteDTO> comprobantes;
}
