/*
 * Adds nothing; findComprobantesYpfPendientesDePago reads only its inherited id.
 */
package com.gruposms.recenlinea.trasnporte.dtos.cfypf;

import com.gruposms.recenlinea.trasnporte.dtos.ClienteItemDTO;

public class ClienteYpfDTO extends ClienteItemDTO {
}
