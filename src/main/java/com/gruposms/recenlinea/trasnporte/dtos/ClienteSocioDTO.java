/*
 * Adds nothing to its parent; EmpresaServiceImpl reads only the inherited id.
 */
package com.gruposms.recenlinea.trasnporte.dtos;

public class ClienteSocioDTO extends ClienteSocioItemDTO {
}
