/*
 * Adds nothing; its runtime type marks comprobantes that findComprobantesYpfPendientesDePago
 * keeps.
 */
package com.gruposms.recenlinea.trasnporte.dtos.cfypf;

import com.gruposms.recenlinea.trasnporte.dtos.ComprobanteDTO;

public class ComprobanteYpfDTO extends ComprobanteDTO {
}
