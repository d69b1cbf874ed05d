/*
 * Banca id whose latest RESERVADO operation gets processed.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class OperacionAProcesarPorBancaDTO implements java.io.Serializable {
	public Long idBanca;
}
