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

	private ComprobanteDTO comprobante(ComprobanteDTO comprobante, Long idCliente, String tipo, int importe) throws Exception {
		comprobante.idEmpresa = 1L;
		comprobante.idCliente = idCliente;
		comprobante.tipo = tipo;
		comprobante.importe = BigDecimal.valueOf(importe);
		return comprobantes.createComprobante(comprobante);
	}

	private static List<Long> ids(Collection<?> empresas) {
		return empresas.stream().map(e -> ((EmpresaItemDTO) e).id).toList();
	}

	@Test
	public void administraClientesYSusComprobantes() throws Exception {
		var cliente = new ClienteDTO();
		cliente.usuario = "";
		cliente.id = clientes.createCliente(cliente).id;
		cliente.usuario = "ana";
		clientes.updateCliente(cliente);
		var login = new ClienteLoginDTO();
		login.usuario = "ana";
		assertEquals(clientes.resetPassword(login), clientes.getCliente(cliente).clave);
		assertEquals(3, comprobantes.findAllTiposDeComprobante().size());
		ComprobanteDTO factura = comprobante(new ComprobanteDTO(), cliente.id, "FACTURA", 100);
		comprobante(new ComprobanteYpfDTO(), cliente.id, "NOTA_DE_CREDITO", 50);
		var pendientes = new FiltroComprobantesPendientesDTO();
		pendientes.idCliente = cliente.id;
		assertEquals(2, clientes.findComprobantesPendientesDePago(pendientes).size());
		var ypf = new ClienteYpfDTO();
		ypf.id = cliente.id;
		assertEquals(1, clientes.findComprobantesYpfPendientesDePago(ypf).size());
		assertEquals(1, clientes.findNotasDeCredito(login).size());
		var filtro = new FiltroComprobanteParaBajaDTO();
		filtro.idEmpresa = 1L;
		filtro.idCliente = cliente.id;
		assertEquals(2, comprobantes.findComprobantes(filtro).size());
		assertEquals("ana", comprobantes.findDetalleDeComprobante(factura).cliente.usuario);
		comprobantes.eliminarComprobante(factura);
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(factura));
		clientes.deleteCliente(cliente);
		assertThrows(ServiceException.class, () -> clientes.getCliente(cliente));
	}

	@Test
	public void buscaEmpresasYAdhiereSocios() throws Exception {
		var item = new EmpresaItemDTO();
		item.id = 2L;
		assertEquals("Aguas del Sur Cloacas", empresas.getEmpresaItemById(item).nombre);
		assertEquals("SUR", empresas.getEmpresa(item).grupo);
		assertEquals(3, empresas.getEmpresasHabilitadas().size());
		var filtro = new FiltroClienteDTO();
		filtro.nombre = "CENTRO";
		assertEquals(List.of(3L, 4L), ids(empresas.findClientesByFiltro(filtro)));
		item.id = 9L;
		assertThrows(ServiceException.class, () -> empresas.getEmpresa(item));
		var adhesion = new AdhesionDTO();
		adhesion.idSocio = 7L;
		adhesion.idEmpresa = 1L;
		empresas.adhesionAEmpresa(adhesion);
		var socio = new ClienteSocioDTO();
		socio.id = 7L;
		assertEquals(List.of(true, false), empresas.findEmpresasConOSinAdhesion(socio).stream().map(r -> r.adherida).toList());
		assertEquals(List.of(2L), ids(empresas.findSubEmpresasAdherente(adhesion)));
		adhesion.idEmpresa = 2L;
		empresas.adhesionAEmpresa(adhesion);
		assertEquals(List.of(1L), ids(empresas.findEmpresasAdheridas(socio)));
		assertEquals(List.of(1L, 2L), ids(empresas.findEmpresasAdheridasRCC(socio)));
		assertEquals(List.of(3L), ids(empresas.findEmpresasConOSinAdhesionRCC(socio)));
	}

	@Test
	public void administraPerfilesDePago() throws Exception {
		var perfil = new PerfilDePagoDTO();
		perfil.idEmpresa = 3L;
		perfil.nombre = "Contado";
		perfil.id = perfiles.createPerfil(perfil).id;
		perfil.mediosDePago = List.of("CHEQUE");
		perfiles.updatePerfil(perfil);
		assertEquals(perfil.mediosDePago, perfiles.getPerfil(perfiles.clonePerfil(perfil)).mediosDePago);
		var filtro = new FiltroPerfilDTO();
		filtro.idEmpresa = 3L;
		filtro.nombre = "conta";
		assertEquals(2, perfiles.findPerfilesByFiltro(filtro).size());
		perfiles.deletePerfil(perfil);
		assertThrows(ServiceException.class, () -> perfiles.deletePerfil(perfil));
		var empresa = new EmpresaItemDTO();
		empresa.id = 3L;
		assertEquals(List.of("EFECTIVO", "CHEQUE"), perfiles.findMediosDePagoEnConvenio(empresa));
		var medios = new FiltroMedioDePagoDTO();
		medios.idEmpresa = 3L;
		assertEquals(new BigDecimal("10000"), ((MedioDePagoInformadoDTO) perfiles.getValoresMaximos(medios).iterator().next()).importe);
		var seleccionados = new MediosDePagoEnPerfilSeleccionadosDTO();
		seleccionados.mediosDePago = perfil.mediosDePago;
		assertEquals(List.of("CHEQUE: VENTANILLA"), perfiles.findRestriccionesEnPerfilGraph(seleccionados));
	}
}
