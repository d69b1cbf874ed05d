/*
 * Grupo value compared exactly against each empresa's grupo.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class FiltroEstadoDeCuentaConsolidadaPorGrupoDTO implements java.io.Serializable {
	public String grupo;
}
