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
	private final ClienteService clientes = servicio(ClienteService.class);
	private final ComprobanteService comprobantes = servicio(ComprobanteService.class);
	private final EmpresaService empresas = servicio(EmpresaService.class);
	private final PerfilService perfiles = servicio(PerfilService.class);
	private final OperacionService operaciones = servicio(OperacionService.class);
	private final ConsultasService consultas = servicio(ConsultasService.class);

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

	private ComprobanteDTO comprobante(ComprobanteDTO comprobante, Long idCliente, String tipo) throws Exception {
		comprobante.idEmpresa = 1L;
		comprobante.idCliente = idCliente;
		comprobante.tipo = tipo;
		comprobante.importe = BigDecimal.TEN;
		return comprobantes.createComprobante(comprobante);
	}

	@Test
	public void administraClientesYCobraSusComprobantes() throws Exception {
		var cliente = new ClienteDTO();
		cliente.usuario = "";
		cliente.id = clientes.createCliente(cliente).id;
		cliente.usuario = "ana";
		clientes.updateCliente(cliente);
		var login = new ClienteLoginDTO();
		login.usuario = "ana";
		assertEquals(clientes.resetPassword(login), clientes.getCliente(cliente).clave);
		ComprobanteDTO nota = comprobante(new ComprobanteYpfDTO(), cliente.id, "NOTA_DE_CREDITO");
		ComprobanteDTO factura = comprobante(new ComprobanteDTO(), cliente.id, "FACTURA");
		var ypf = new ClienteYpfDTO();
		ypf.id = cliente.id;
		assertEquals(1, clientes.findComprobantesYpfPendientesDePago(ypf).size());
		assertEquals(1, clientes.findNotasDeCredito(login).size());
		assertEquals("ana", comprobantes.findDetalleDeComprobante(nota).cliente.usuario);
		comprobantes.eliminarComprobante(nota);
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(nota));
		var operacion = new OperacionPorBancaDTO();
		operacion.idBanca = 5L;
		operacion.canal = "VENTANILLA";
		operacion.comprobantes = List.of(factura.id, nota.id);
		var efectivo = new MedioDePagoInformadoDTO();
		efectivo.medioDePago = "EFECTIVO";
		efectivo.importe = BigDecimal.TEN;
		operacion.mediosDePago = List.of(efectivo);
		assertThrows(ServiceException.class, () -> operaciones.validarOperacionDePago(operacion));
		operacion.comprobantes = List.of(factura.id);
		OperacionDTO pago = operaciones.preProcesarOperacionDePago(operacion);
		var aProcesar = new OperacionAProcesarPorBancaDTO();
		aProcesar.idBanca = 5L;
		operaciones.procesarOperacionDePago(aProcesar);
		assertEquals(pago.id, operaciones.findOperacionByBancaId(5L).id);
		assertEquals("PAGADO", ((ComprobanteDTO) operaciones.findComprobantesByOperacion(pago).iterator().next()).estado);
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(factura));
		assertEquals("CHEQUE: Cheque", List.copyOf(consultas.findAllMediosDePagoConDetalle()).get(1));
		var recibidos = new FiltroOperacionesRecibidasDTO();
		recibidos.idEmpresa = 1L;
		recibidos.desde = recibidos.hasta = pago.fecha;
		assertEquals(1, consultas.findPagosRecibidos(recibidos).size());
		var grupo = new FiltroEstadoDeCuentaConsolidadaPorGrupoDTO();
		grupo.grupo = "SUR";
		assertEquals(BigDecimal.TEN, ((ResumenGrupoEconomicoDTO) consultas.findEstadosConsolidadosCuenta(grupo).iterator().next()).cobrado);
		var novedades = new FiltroRechazoDeNovedadesDTO();
		novedades.desde = new Date(0);
		novedades.hasta = new Date();
		assertNotNull(((OperacionDTO) consultas.findNovedades(novedades).iterator().next()).motivo);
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
		var adhesion = new AdhesionDTO();
		adhesion.idSocio = 7L;
		adhesion.idEmpresa = 1L;
		empresas.adhesionAEmpresa(adhesion);
		var socio = new ClienteSocioDTO();
		socio.id = 7L;
		assertEquals(List.of(true, false), empresas.findEmpresasConOSinAdhesion(socio).stream().map(r -> r.adherida).toList());
	}

	@Test
	public void administraPerfilesDePago() throws Exception {
		var perfil = new PerfilDePagoDTO();
		perfil.id = perfiles.createPerfil(perfil).id;
		perfil.mediosDePago = List.of("CHEQUE");
		perfiles.updatePerfil(perfil);
		assertEquals(perfil.mediosDePago, perfiles.getPerfil(perfiles.clonePerfil(perfil)).mediosDePago);
		perfiles.deletePerfil(perfil);
		assertThrows(ServiceException.class, () -> perfiles.deletePerfil(perfil));
		var seleccionados = new MediosDePagoEnPerfilSeleccionadosDTO();
		seleccionados.mediosDePago = perfil.mediosDePago;
		assertEquals(List.of("CHEQUE: VENTANILLA"), perfiles.findRestriccionesEnPerfilGraph(seleccionados));
	}
}
