package com.gruposms.recenlinea.trasnporte.dtos;

import java.util.List;

/**
 * Payment perfil: owning empresa, nombre and allowed medios de pago.
 */
public class PerfilDePagoDTO extends PerfilDePagoItemDTO {
	public Long idEmpresa;
	public String nombre;
	public List<String> mediosDePago;
}
