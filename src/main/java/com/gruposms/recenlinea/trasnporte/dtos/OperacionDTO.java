package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.Date;

public class OperacionDTO extends OperacionPorBancaDTO {
	public Long id;
	public Date fecha;
	public String estado, motivo;
}
