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
		if (comprobantes.size() < operacionDto.comprobantes.size() || comprobantes.stream().anyMatch(c -> !c.estado.equals("PENDIENTE")))
			throw rechazar(operacionDto, "Comprobante inexistente o no pendiente");
		if (Repositorio.suma(operacionDto.mediosDePago.stream().map(m -> m.importe)).compareTo(Repositorio.suma(comprobantes.stream().map(c -> c.importe))) != 0)
			throw rechazar(operacionDto, "Los medios de pago no suman los comprobantes");
	}

	public OperacionDTO preProcesarOperacionDePago(OperacionPorBancaDTO operacionBView) throws ServiceException {
		validarOperacionDePago(operacionBView);
		return guardar(operacionBView, "RESERVADO");
	}

	public OperacionDTO procesarOperacionDePago(OperacionAProcesarPorBancaDTO operacionBView) throws ServiceException {
		OperacionDTO operacion = ultima(o -> o.idBanca.equals(operacionBView.idBanca) && o.estado.equals("RESERVADO"));
		operacion.estado = "EFECTIVO";
		repositorio.comprobantes(operacion).forEach(c -> c.estado = "PAGADO");
		return operacion;
	}

	public OperacionDTO findOperacionByBancaId(Long idOperacion) throws ServiceException {
		return ultima(o -> o.idBanca.equals(idOperacion));
	}

	public OperacionDTO findOperacionById(OperacionDTO dto) throws ServiceException {
		return repositorio.operacion(dto.id);
	}

	public Collection findComprobantesByOperacion(OperacionDTO operacionDTO) throws ServiceException {
		return repositorio.comprobantes(findOperacionById(operacionDTO));
	}

	private OperacionDTO ultima(Predicate<OperacionDTO> condicion) throws ServiceException {
		return repositorio.operaciones.values().stream().filter(condicion).reduce((anterior, ultima) -> ultima)
				.orElseThrow(() -> new ServiceException("Operación inexistente"));
	}

	private ServiceException rechazar(OperacionPorBancaDTO operacion, String motivo) {
		guardar(operacion, "RECHAZADO").motivo = motivo;
		return new ServiceException(motivo);
	}

	private OperacionDTO guardar(OperacionPorBancaDTO datos, String estado) {
		var operacion = new OperacionDTO();
		operacion.idBanca = datos.idBanca;
		operacion.canal = datos.canal;
		operacion.comprobantes = datos.comprobantes;
		operacion.mediosDePago = datos.mediosDePago;
		operacion.id = repositorio.nuevoId();
		operacion.fecha = new Date();
		operacion.estado = estado;
		repositorio.operaciones.put(operacion.id, operacion);
		return operacion;
	}
}
