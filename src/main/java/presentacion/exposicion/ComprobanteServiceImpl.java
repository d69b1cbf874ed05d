/*
 * Creates, lists, details and removes comprobantes in the shared Repositorio. createComprobante is
 * the only place that adds comprobantes, and it checks at creation that cliente and empresa exist,
 * tipo is listed and importe is positive, so later queries can call equals on those ids. Removal
 * goes through findDetalleDeComprobante, so an unknown id and a non-pending one both raise
 * BusinessException.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.BusinessException;

import java.util.*;

/**
 * Implementa los servicios de la funcionalidad Gestión de Comprobantes
 */
public class ComprobanteServiceImpl implements ComprobanteService {
	private final Repositorio repositorio;

	public ComprobanteServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public Collection findAllTiposDeComprobante() {
		return repositorio.lista("tiposDeComprobante");
	}

	public ComprobanteDTO createComprobante(ComprobanteDTO dto) throws BusinessException {
		// The null check must precede signum to avoid a NullPointerException; signum <= 0 rejects
		// zero as well as negative importes.
		if (!repositorio.clientes.containsKey(dto.idCliente) || !repositorio.empresas.containsKey(dto.idEmpresa)
				|| !findAllTiposDeComprobante().contains(dto.tipo) || dto.importe == null || dto.importe.signum() <= 0)
			throw new BusinessException("Cliente, empresa, tipo o importe inválido");
		dto.id = repositorio.nuevoId();
		// Any estado sent by the caller is discarded: new comprobantes always start as PENDIENTE.
		dto.estado = "PENDIENTE";
		repositorio.comprobantes.put(dto.id, dto);
		return dto;
	}

	public List findComprobantes(FiltroComprobanteParaBajaDTO filtro) {
		return repositorio.pendientes(filtro.idCliente, filtro.idEmpresa);
	}

	public DetalleComprobanteParaBajaDTO findDetalleDeComprobante(ComprobanteItemDTO comprobanteItem) throws BusinessException {
		var detalle = new DetalleComprobanteParaBajaDTO();
		detalle.comprobante = repositorio.comprobantes.get(comprobanteItem.id);
		if (detalle.comprobante == null)
			throw new BusinessException("Comprobante inexistente");
		// Read with get, so the cliente is null if it was deleted after the comprobante was
		// created.
		detalle.cliente = repositorio.clientes.get(detalle.comprobante.idCliente);
		return detalle;
	}

	public ComprobanteItemDTO eliminarComprobante(ComprobanteItemDTO comprobanteItem) throws BusinessException {
		// A PAGADO comprobante is refused here, and an already removed one throws from
		// findDetalleDeComprobante.
		if (!findDetalleDeComprobante(comprobanteItem).comprobante.estado.equals("PENDIENTE"))
			throw new BusinessException("El comprobante no está pendiente");
		repositorio.comprobantes.remove(comprobanteItem.id);
		return comprobanteItem;
	}
}
