/*
 * Read-only queries over the shared Repositorio: catalog lists straight from the properties, plus
 * reports built by filtering stored operaciones and comprobantes. Operation reports start from the
 * two private operaciones helpers, which select by estado and optionally by an inclusive fecha
 * range, then resolve comprobante ids through Repositorio.comprobantes, which skips ids no longer
 * stored. Totals are BigDecimal sums through Repositorio.suma, so an empty selection yields zero.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.ServiceException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.*;

/**
 * Implementa los servicios de la funcionalidad de consultas varias de comprobantes.
 */
public class ConsultasServiceImpl implements ConsultasService {
	private final Repositorio repositorio;

	public ConsultasServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public Collection findAllTiposDeDocumento() {
		return repositorio.lista("tiposDeDocumento");
	}

	public Collection findAllProvincias() {
		return repositorio.lista("provincias");
	}

	public Collection findAllFormasDePago() {
		return repositorio.lista("formasDePago");
	}

	public Collection findAllTiposMoneda() {
		return repositorio.lista("tiposMoneda");
	}

	public Collection findAllCanalesPago() {
		return repositorio.lista("canalesPago");
	}

	public Collection findAllEstados() {
		return repositorio.lista("estados");
	}

	public Collection findAllMediosDePagoConDetalle() {
		// Each entry reads "CODE: detail" from the medioDePago.<code> property, e.g. "CHEQUE:
		// Cheque"; a missing property yields the text null after the colon.
		return repositorio.lista("mediosDePago").stream().map(m -> m + ": " + repositorio.datos.getProperty("medioDePago." + m)).toList();
	}

	public Collection findPagosRecibidos(FiltroOperacionesRecibidasDTO filtro) {
		// Only EFECTIVO operations count, and one qualifies when any of its still-stored
		// comprobantes belongs to the empresa.
		return operaciones("EFECTIVO", filtro.desde, filtro.hasta).filter(o -> repositorio.comprobantes(o).stream().anyMatch(c -> c.idEmpresa.equals(filtro.idEmpresa))).toList();
	}

	public Collection findPagosRecibidosDetail(PagosRecibidosDTO pago) {
		// Only the comprobante id list of the received DTO is used.
		return repositorio.comprobantes(pago);
	}

	public Collection findEstadosConsolidadosCuenta(FiltroEstadoDeCuentaConsolidadaPorGrupoDTO filtro) {
		// idEmpresa must be set before importe runs, since importe finds the empresa's
		// comprobantes through it. Example: one PAGADO comprobante of 10 and none pending gives
		// cobrado 10 and pendiente 0.
		return repositorio.empresas.values().stream().filter(e -> e.grupo.equals(filtro.grupo)).map(e -> {
			var resumen = new ResumenGrupoEconomicoDTO();
			resumen.idEmpresa = e.id;
			resumen.pendiente = importe(resumen, "PENDIENTE");
			resumen.cobrado = importe(resumen, "PAGADO");
			return resumen;
		}).toList();
	}

	public List<ComprobanteDTO> findEstadoCuentaEmpresa(ResumenGrupoEconomicoDTO resumen) {
		return repositorio.comprobantes.values().stream().filter(c -> c.idEmpresa.equals(resumen.idEmpresa)).toList();
	}

	public Collection findNovedades(FiltroRechazoDeNovedadesDTO filtro) {
		return operaciones("RECHAZADO", filtro.desde, filtro.hasta).toList();
	}

	public Collection findNovedadesDetail(FiltroDetalleRechazoDeNovedadesDTO filtro) throws ServiceException {
		return repositorio.comprobantes(repositorio.operacion(filtro.idOperacion));
	}

	public byte[] findNovedadesDetailReport(String idTipoLiquidacion, Long idOperacion, Date fechaNovedad, FiltroDetalleRechazoDeNovedadesDTO filtro) throws ServiceException {
		OperacionDTO novedad = repositorio.operacion(filtro.idOperacion);
		// The header echoes the three parameters as given, while motivo and comprobante lines come
		// from the operation found by filtro.idOperacion; comprobante 3, a FACTURA of 10, gives
		// the line "3;FACTURA;10". Nulls print as null.
		return (idTipoLiquidacion + ";" + idOperacion + ";" + fechaNovedad + "\n" + novedad.motivo + "\n"
				+ repositorio.comprobantes(novedad).stream().map(c -> c.id + ";" + c.tipo + ";" + c.importe + "\n").collect(Collectors.joining())).getBytes(StandardCharsets.UTF_8);
	}

	public Collection findOperacionesMedioPagoCanalByFiltro(FiltroOperacionesMedioDePagoCanalDTO filtro) {
		// Operations in any estado qualify; one matching payment line is enough.
		return repositorio.operaciones.values().stream()
				.filter(o -> o.canal.equals(filtro.canal) && o.mediosDePago.stream().anyMatch(m -> m.medioDePago.equals(filtro.medioDePago))).toList();
	}

	public Collection findValoresPorEstadoByFiltro(FiltroDetalleDeValoresPorEstadoDTO filtro) {
		// Flattens the payment lines of every operation in the estado, with no date restriction.
		return operaciones(filtro.estado).flatMap(o -> o.mediosDePago.stream()).toList();
	}

	public Collection findEstadosDeCuentaDeSocioByFiltro(FiltroEstadoDeCuentaEmpresaSocioDTO filtro) {
		// One entry per matching adhesion, so duplicate adhesiones give duplicate entries; an
		// adhesion with a null idCliente matches no comprobante and yields pendiente 0.
		return repositorio.adhesiones.stream().filter(a -> filtro.idSocio.equals(a.idSocio)).map(a -> {
			var estado = new EstadoDeCuentaDeSocioDTO();
			estado.idEmpresa = a.idEmpresa;
			estado.idCliente = a.idCliente;
			// idCliente and idEmpresa must already be set, because the detail query reads them
			// from this object.
			estado.pendiente = Repositorio.suma(findEstadosDeCuentaDeSocioDetalleByFiltro(estado).stream().map(c -> c.importe));
			return estado;
		}).toList();
	}

	public List<ComprobanteDTO> findEstadosDeCuentaDeSocioDetalleByFiltro(EstadoDeCuentaDeSocioDTO estado) {
		return repositorio.pendientes(estado.idCliente, estado.idEmpresa);
	}

	public Collection findDeudasPendientes(FiltroComprobantesPendientesDeClientePorCanalParaConsultaDTO filtro) {
		// Keeps a pending comprobante when any medio of its empresa lists the canal in its
		// canales.<medio> property; each such property must exist, or lista throws.
		return repositorio.pendientes(filtro.idCliente).stream()
				.filter(c -> repositorio.empresas.get(c.idEmpresa).mediosDePago.stream().anyMatch(m -> repositorio.lista("canales." + m).contains(filtro.canal))).toList();
	}

	public Collection findPagosRealizados(FiltroOperacionesEfectuadasDelClienteDTO filtro) {
		// Unlike findPagosRecibidos, no date range applies here.
		return operaciones("EFECTIVO")
				.filter(o -> o.canal.equals(filtro.canal) && repositorio.comprobantes(o).stream().anyMatch(c -> c.idCliente.equals(filtro.idCliente))).toList();
	}

	public OperacionParaConsultaDeComprobantesDTO findPagoRealizadoDetail(OperacionesDeComprobanteDTO pago) throws ServiceException {
		var detalle = new OperacionParaConsultaDeComprobantesDTO();
		detalle.operacion = repositorio.operacion(pago.id);
		// Comprobantes come from the stored operation, not the received DTO, and deleted ones are
		// left out.
		detalle.comprobantes = repositorio.comprobantes(detalle.operacion);
		return detalle;
	}

	public Collection<MedioDePagoInformadoDTO> findChequesRechazados(FiltroConsultaChequesRechazadosDTO filtro) {
		return operaciones("RECHAZADO", filtro.desde, filtro.hasta).flatMap(o -> o.mediosDePago.stream()).filter(m -> m.medioDePago.equals("CHEQUE")).toList();
	}

	public Collection<SuboperacionDTO> findConsultaOperacionNoDetalladasAjustadas(FiltroConsultaOperacionNoDetalladasAjustadasDTO filtro) {
		// The size test counts ids before they are resolved, so deleted comprobantes still count.
		// Example: operation 8 paying comprobante 3 (empresa 1, importe 10) and 4 (empresa 2),
		// filtered by empresa 1, yields one entry (8, 3, 10).
		return operaciones("EFECTIVO").filter(o -> o.comprobantes.size() > 1)
				.flatMap(o -> repositorio.comprobantes(o).stream().filter(c -> c.idEmpresa.equals(filtro.idEmpresa)).map(c -> {
					var suboperacion = new SuboperacionDTO();
					suboperacion.idOperacion = o.id;
					suboperacion.idComprobante = c.id;
					suboperacion.importe = c.importe;
					return suboperacion;
				})).toList();
	}

	private Stream<OperacionDTO> operaciones(String estado) {
		return repositorio.operaciones.values().stream().filter(o -> o.estado.equals(estado));
	}

	private Stream<OperacionDTO> operaciones(String estado, Date desde, Date hasta) {
		// Both bounds are inclusive, so desde equal to hasta selects operations created at exactly
		// that millisecond.
		return operaciones(estado).filter(o -> !o.fecha.before(desde) && !o.fecha.after(hasta));
	}

	private BigDecimal importe(ResumenGrupoEconomicoDTO resumen, String estado) {
		// Sums the importes of the empresa's comprobantes in the given estado; zero when none
		// match.
		return Repositorio.suma(findEstadoCuentaEmpresa(resumen).stream().filter(c -> c.estado.equals(estado)).map(c -> c.importe));
	}
}
