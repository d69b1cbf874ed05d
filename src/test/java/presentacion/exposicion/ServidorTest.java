/*
 * Runs the services end to end over HTTP: a server on a system-chosen port starts once per class,
 * and tests reach it through client proxies, so each argument and result is serialized and arrives
 * as a copy. The Repositorio behind the server is shared by all tests, so ids keep growing across
 * them. dto fills public fields from the per-test valores map, letting a test set common values
 * once and change them between calls.
 */
package presentacion.exposicion;

import static org.junit.Assert.*;

import com.gruposms.recenlinea.trasnporte.dtos.*;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.*;
import com.sun.net.httpserver.HttpServer;

import coop.bancocredicoop.common.exception.*;

import org.junit.*;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

import java.math.BigDecimal;
import java.util.*;

/**
 * Prueba los trabajos de los servicios a través del Servidor, como los usa un llamador
 */
public class ServidorTest {
	private static HttpServer servidor;
	/**
	 * Instance fields are built per test, after iniciar has bound the server, so the port is
	 * known.
	 */
	private final ClienteService clientes = servicio(ClienteService.class);
	private final ComprobanteService comprobantes = servicio(ComprobanteService.class);
	private final EmpresaService empresas = servicio(EmpresaService.class);
	private final PerfilService perfiles = servicio(PerfilService.class);
	private final OperacionService operaciones = servicio(OperacionService.class);
	private final ConsultasService consultas = servicio(ConsultasService.class);
	/**
	 * Copied into a HashMap because Map.of is immutable and the tests add keys.
	 */
	private final Map<String, Object> valores = new HashMap<>(Map.of("idEmpresa", 1L, "canal", "VENTANILLA", "importe", BigDecimal.TEN, "idBanca", 5L,
			"usuario", "ana", "grupo", "SUR", "desde", new Date(0), "hasta", new Date(Long.MAX_VALUE)));

	@BeforeClass
	public static void iniciar() throws Exception {
		servidor = Servidor.iniciar(0);
	}

	@AfterClass
	public static void detener() {
		servidor.stop(0);
	}

	private static <T> T servicio(Class<T> interfaz) {
		var fabrica = new HttpInvokerProxyFactoryBean();
		fabrica.setServiceUrl("http://localhost:" + servidor.getAddress().getPort() + "/" + interfaz.getSimpleName());
		fabrica.setServiceInterface(interfaz);
		fabrica.afterPropertiesSet();
		return interfaz.cast(fabrica.getObject());
	}

	/** Llena los campos del DTO que tienen un valor de prueba */
	private <T> T dto(T dto) throws Exception {
		for (var campo : dto.getClass().getFields())
			campo.set(dto, valores.getOrDefault(campo.getName(), campo.get(dto)));
		return dto;
	}

	@Test
	public void administraClientesYCobraSusComprobantes() throws Exception {
		var cliente = new ClienteDTO();
		// The server's copy receives the id, not the local object, so it is copied back.
		valores.put("idCliente", cliente.id = clientes.createCliente(cliente).id);
		clientes.updateCliente(dto(cliente));
		assertEquals(clientes.resetPassword(dto(new ClienteLoginDTO())), clientes.getCliente(cliente).clave);
		valores.put("tipo", "NOTA_DE_CREDITO");
		// Stored as a ComprobanteYpfDTO, so only this one counts in
		// findComprobantesYpfPendientesDePago below.
		ComprobanteDTO nota = comprobantes.createComprobante(dto(new ComprobanteYpfDTO()));
		valores.put("tipo", "FACTURA");
		ComprobanteDTO factura = comprobantes.createComprobante(dto(new ComprobanteDTO()));
		var ypf = new ClienteYpfDTO();
		ypf.id = cliente.id;
		assertEquals(1, clientes.findComprobantesYpfPendientesDePago(ypf).size());
		assertEquals(1, clientes.findNotasDeCredito(dto(new ClienteLoginDTO())).size());
		assertEquals("ana", comprobantes.findDetalleDeComprobante(nota).cliente.usuario);
		comprobantes.eliminarComprobante(nota);
		// The nota is gone, so findDetalleDeComprobante throws.
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(nota));
		var operacion = dto(new OperacionPorBancaDTO());
		operacion.comprobantes = List.of(factura.id, nota.id);
		operacion.mediosDePago = List.of(dto(new MedioDePagoInformadoDTO()));
		// The deleted nota resolves to nothing, leaving one pending comprobante against two ids,
		// so the operation is rejected and saved as RECHAZADO.
		assertThrows(ServiceException.class, () -> operaciones.validarOperacionDePago(operacion));
		operacion.comprobantes = List.of(factura.id);
		// The factura's importe 10 equals the single payment line's 10, so validation passes.
		OperacionDTO pago = operaciones.preProcesarOperacionDePago(operacion);
		operaciones.procesarOperacionDePago(dto(new OperacionAProcesarPorBancaDTO()));
		// The processed operation is newer than the rejected one for banca 5.
		assertEquals(pago.id, operaciones.findOperacionByBancaId(5L).id);
		assertEquals("PAGADO", ((ComprobanteDTO) operaciones.findComprobantesByOperacion(pago).iterator().next()).estado);
		// Now PAGADO, so removal is refused.
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(factura));
		assertEquals("CHEQUE: Cheque", List.copyOf(consultas.findAllMediosDePagoConDetalle()).get(1));
		assertEquals(BigDecimal.TEN, ((ResumenGrupoEconomicoDTO) consultas.findEstadosConsolidadosCuenta(dto(new FiltroEstadoDeCuentaConsolidadaPorGrupoDTO())).iterator().next()).cobrado);
		// Finds the operation rejected earlier, which carries a motivo.
		assertNotNull(((OperacionDTO) consultas.findNovedades(dto(new FiltroRechazoDeNovedadesDTO())).iterator().next()).motivo);
		// With inclusive bounds, desde and hasta equal to pago.fecha select that operation.
		valores.putAll(Map.of("desde", pago.fecha, "hasta", pago.fecha));
		assertEquals(1, consultas.findPagosRecibidos(dto(new FiltroOperacionesRecibidasDTO())).size());
		clientes.deleteCliente(cliente);
		assertThrows(ServiceException.class, () -> clientes.getCliente(cliente));
	}

	@Test
	public void buscaEmpresasYAdhiereSocios() throws Exception {
		var item = new EmpresaItemDTO();
		item.id = 2L;
		assertEquals("Aguas del Sur Cloacas", empresas.getEmpresaItemById(item).nombre);
		item.id = 9L;
		assertThrows(ServiceException.class, () -> empresas.getEmpresa(item));
		// id feeds ClienteSocioDTO and idSocio feeds AdhesionDTO, both 7, so the queried socio is
		// the one adhered to empresa 1.
		valores.putAll(Map.of("id", 7L, "idSocio", 7L));
		empresas.adhesionAEmpresa(dto(new AdhesionDTO()));
		// Expects the enabled top-level empresas in property order, with only the first, empresa
		// 1, adhered.
		assertEquals(List.of(true, false), empresas.findEmpresasConOSinAdhesion(dto(new ClienteSocioDTO())).stream().map(r -> r.adherida).toList());
	}

	@Test
	public void administraPerfilesDePago() throws Exception {
		var perfil = new PerfilDePagoDTO();
		perfil.id = perfiles.createPerfil(perfil).id;
		valores.put("mediosDePago", List.of("CHEQUE"));
		// nombre has no test value and stays null.
		perfiles.updatePerfil(dto(perfil));
		// The clone gets a new id but keeps the same mediosDePago.
		assertEquals(perfil.mediosDePago, perfiles.getPerfil(perfiles.clonePerfil(perfil)).mediosDePago);
		perfiles.deletePerfil(perfil);
		assertThrows(ServiceException.class, () -> perfiles.deletePerfil(perfil));
		assertEquals(List.of("CHEQUE: VENTANILLA"), perfiles.findRestriccionesEnPerfilGraph(dto(new MediosDePagoEnPerfilSeleccionadosDTO())));
	}
}
