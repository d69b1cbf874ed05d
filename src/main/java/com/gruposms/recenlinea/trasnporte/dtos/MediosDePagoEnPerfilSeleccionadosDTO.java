package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.List;

/**
 * Names of medios de pago whose canales properties are reported.
 */
public class MediosDePagoEnPerfilSeleccionadosDTO implements java.io.Serializable {
	public List<String> mediosDePago;
}
