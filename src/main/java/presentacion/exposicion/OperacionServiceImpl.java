/*
 * Moves a payment operation through its estados in the shared Repositorio: validation, a RESERVADO
 * record, then processing to EFECTIVO with its comprobantes set to PAGADO. A failed validation
 * still records a RECHAZADO operation with its motivo before throwing. Lookups by banca take the
 * last match in insertion order, which is the one with the highest id.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.*;
import java.util.function.Predicate;

/**
 * Implementa los servicios de la funcionalidad Gestión de operaciones
 */
public class OperacionServiceImpl implements OperacionService {
	private final Repositorio repositorio;

	public OperacionServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public void validarOperacionDePago(OperacionPorBancaDTO operacionDto) throws ServiceException {
		var comprobantes = repositorio.comprobantes(operacionDto);
		// First check: fewer PENDIENTE comprobantes than requested ids covers unknown, deleted and
		// already paid ones, e.g. ids [5, 7] with 7 deleted resolve one. Second check uses
		// compareTo, so 10 and 10.00 match.
		String motivo = comprobantes.stream().filter(c -> c.estado.equals("PENDIENTE")).count() < operacionDto.comprobantes.size() ? "Comprobante inexistente o no pendiente"
				: Repositorio.suma(operacionDto.mediosDePago.stream().map(m -> m.importe)).compareTo(Repositorio.suma(comprobantes.stream().map(c -> c.importe))) != 0
						? "Los medios de pago no suman los comprobantes" : null;
		if (motivo != null) {
			// Saved before throwing so the rejection shows up later among the novedades.
			guardar(operacionDto, "RECHAZADO").motivo = motivo;
			throw new ServiceException(motivo);
		}
	}

	public OperacionDTO preProcesarOperacionDePago(OperacionPorBancaDTO operacionBView) throws ServiceException {
		validarOperacionDePago(operacionBView);
		// Comprobantes stay PENDIENTE until procesarOperacionDePago runs.
		return guardar(operacionBView, "RESERVADO");
	}

	public OperacionDTO procesarOperacionDePago(OperacionAProcesarPorBancaDTO operacionBView) throws ServiceException {
		// No revalidation happens here; a second call for the same banca finds no RESERVADO
		// operation and throws.
		var operacion = ultima(o -> o.idBanca.equals(operacionBView.idBanca) && o.estado.equals("RESERVADO"));
		operacion.estado = "EFECTIVO";
		repositorio.comprobantes(operacion).forEach(c -> c.estado = "PAGADO");
		return operacion;
	}

	public OperacionDTO findOperacionByBancaId(Long idBanca) throws ServiceException {
		// Returns the latest operation for the banca in any estado, RECHAZADO included.
		return ultima(o -> o.idBanca.equals(idBanca));
	}

	public OperacionDTO findOperacionById(OperacionDTO dto) throws ServiceException {
		return repositorio.operacion(dto.id);
	}

	public Collection findComprobantesByOperacion(OperacionDTO operacionDTO) throws ServiceException {
		return repositorio.comprobantes(findOperacionById(operacionDTO));
	}

	private OperacionDTO ultima(Predicate<OperacionDTO> condicion) throws ServiceException {
		// reduce keeps the last element, and LinkedHashMap iterates in insertion order, so this is
		// the most recently saved match.
		return repositorio.operaciones.values().stream().filter(condicion).reduce((anterior, ultima) -> ultima)
				.orElseThrow(() -> new ServiceException("Operación inexistente"));
	}

	private OperacionDTO guardar(OperacionPorBancaDTO datos, String estado) {
		var operacion = new OperacionDTO();
		operacion.idBanca = datos.idBanca;
		operacion.canal = datos.canal;
		// The id and payment-line lists are shared by reference with the incoming DTO.
		operacion.comprobantes = datos.comprobantes;
		operacion.mediosDePago = datos.mediosDePago;
		operacion.id = repositorio.nuevoId();
		operacion.fecha = new Date();
		operacion.estado = estado;
		repositorio.operaciones.put(operacion.id, operacion);
		return operacion;
	}
}
