package presentacion.exposicion;

import static org.junit.Assert.*;

import com.gruposms.recenlinea.trasnporte.dtos.*;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.*;
import com.sun.net.httpserver.HttpServer;

import coop.bancocredicoop.common.exception.*;

import org.junit.*;
import org.junit.function.ThrowingRunnable;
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

	private ClienteDTO cliente(String usuario) throws Exception {
		var cliente = new ClienteDTO();
		cliente.usuario = usuario;
		cliente.clave = "clave";
		return clientes.createCliente(cliente);
	}

	private ComprobanteDTO comprobante(ComprobanteDTO comprobante, Long idEmpresa, Long idCliente, String tipo, int importe) throws Exception {
		comprobante.idEmpresa = idEmpresa;
		comprobante.idCliente = idCliente;
		comprobante.tipo = tipo;
		comprobante.importe = BigDecimal.valueOf(importe);
		return comprobantes.createComprobante(comprobante);
	}

	private ComprobanteDTO factura(Long idEmpresa, Long idCliente, int importe) throws Exception {
		return comprobante(new ComprobanteDTO(), idEmpresa, idCliente, "FACTURA", importe);
	}

	private static void rechaza(ThrowingRunnable llamada) {
		assertThrows(ServiceException.class, llamada);
	}

	private static List<Long> ids(Collection<?> lista) {
		return lista.stream().map(c -> c instanceof ComprobanteItemDTO ? ((ComprobanteItemDTO) c).id : ((EmpresaItemDTO) c).id).toList();
	}

	@Test
	public void administraClientes() throws Exception {
		ClienteDTO cliente = cliente("ana");
		cliente.clave = "otra";
		clientes.updateCliente(cliente);
		assertEquals("otra", clientes.getCliente(cliente).clave);
		rechaza(() -> cliente("ana"));
		rechaza(() -> cliente(""));
		clientes.deleteCliente(cliente);
		rechaza(() -> clientes.deleteCliente(cliente));
	}

	@Test
	public void reiniciaLaClave() throws Exception {
		ClienteDTO cliente = cliente("beto");
		var login = new ClienteLoginDTO();
		login.usuario = "beto";
		String clave = clientes.resetPassword(login);
		assertNotEquals("clave", clave);
		assertEquals(clave, clientes.getCliente(cliente).clave);
		login.usuario = "nadie";
		rechaza(() -> clientes.resetPassword(login));
	}

	@Test
	public void listaLosComprobantesPendientesDelCliente() throws Exception {
		var cliente = new ClienteYpfDTO();
		cliente.id = cliente("carla").id;
		factura(1L, cliente.id, 100);
		Long ypf = comprobante(new ComprobanteYpfDTO(), 1L, cliente.id, "FACTURA", 200).id;
		Long nota = comprobante(new ComprobanteDTO(), 3L, cliente.id, "NOTA_DE_CREDITO", 50).id;
		comprobante(new ComprobanteYpfDTO(), 1L, cliente("otro").id, "NOTA_DE_CREDITO", 300);
		var filtro = new FiltroComprobantesPendientesDTO();
		filtro.idCliente = cliente.id;
		assertEquals(3, clientes.findComprobantesPendientesDePago(filtro).size());
		assertEquals(List.of(ypf), ids(clientes.findComprobantesYpfPendientesDePago(cliente)));
		var login = new ClienteLoginDTO();
		login.usuario = "carla";
		assertEquals(List.of(nota), ids(clientes.findNotasDeCredito(login)));
	}

	@Test
	public void administraComprobantes() throws Exception {
		assertEquals(List.of("FACTURA", "NOTA_DE_DEBITO", "NOTA_DE_CREDITO"), comprobantes.findAllTiposDeComprobante());
		var filtro = new FiltroComprobanteParaBajaDTO();
		filtro.idEmpresa = 1L;
		filtro.idCliente = cliente("dario").id;
		ComprobanteDTO factura = factura(1L, filtro.idCliente, 100);
		factura(3L, filtro.idCliente, 100);
		assertEquals(List.of(factura.id), ids(comprobantes.findComprobantes(filtro)));
		assertEquals("dario", comprobantes.findDetalleDeComprobante(factura).cliente.usuario);
		comprobantes.eliminarComprobante(factura);
		assertThrows(BusinessException.class, () -> comprobantes.eliminarComprobante(factura));
		assertThrows(BusinessException.class, () -> factura(1L, 999L, 100));
		assertThrows(BusinessException.class, () -> comprobante(new ComprobanteDTO(), 1L, filtro.idCliente, "RECIBO", 100));
		assertThrows(BusinessException.class, () -> factura(1L, filtro.idCliente, 0));
	}

	@Test
	public void buscaEmpresas() throws Exception {
		var item = new EmpresaItemDTO();
		item.id = 2L;
		assertEquals("Aguas del Sur Cloacas", empresas.getEmpresaItemById(item).nombre);
		assertEquals(Long.valueOf(1), empresas.getEmpresa(item).idEmpresaPadre);
		assertEquals(List.of(1L, 2L, 3L), ids(empresas.getEmpresasHabilitadas()));
		var filtro = new FiltroClienteDTO();
		filtro.nombre = "CENTRO";
		assertEquals(List.of(3L, 4L), ids(empresas.findClientesByFiltro(filtro)));
		item.id = 99L;
		rechaza(() -> empresas.getEmpresa(item));
	}

	@Test
	public void adhiereSociosAEmpresas() throws Exception {
		var adhesion = new AdhesionDTO();
		adhesion.idSocio = 7L;
		adhesion.idCliente = 999L;
		adhesion.idEmpresa = 1L;
		rechaza(() -> empresas.adhesionAEmpresa(adhesion));
		adhesion.idCliente = cliente("elena").id;
		adhesion.idEmpresa = 4L;
		rechaza(() -> empresas.adhesionAEmpresa(adhesion));
		adhesion.idEmpresa = 1L;
		empresas.adhesionAEmpresa(adhesion);
		rechaza(() -> empresas.adhesionAEmpresa(adhesion));
		var socio = new ClienteSocioDTO();
		socio.id = 7L;
		assertEquals(List.of(true, false), empresas.findEmpresasConOSinAdhesion(socio).stream().map(r -> r.adherida).toList());
		assertEquals(List.of(2L), ids(empresas.findSubEmpresasAdherente(adhesion)));
		adhesion.idEmpresa = 2L;
		empresas.adhesionAEmpresa(adhesion);
		assertEquals(List.of(1L), ids(empresas.findEmpresasAdheridas(socio)));
		assertEquals(List.of(1L, 2L), ids(empresas.findEmpresasAdheridasRCC(socio)));
		assertEquals(List.of(3L), ids(empresas.findEmpresasConOSinAdhesionRCC(socio)));
		adhesion.idEmpresa = 1L;
		assertEquals(List.of(), empresas.findSubEmpresasAdherente(adhesion));
	}

	@Test
	public void administraPerfiles() throws Exception {
		var perfil = new PerfilDePagoDTO();
		perfil.idEmpresa = 2L;
		perfil.nombre = "Efectivo";
		perfil.mediosDePago = List.of("CHEQUE");
		rechaza(() -> perfiles.createPerfil(perfil));
		perfil.mediosDePago = List.of("EFECTIVO");
		perfil.id = perfiles.createPerfil(perfil).id;
		perfil.nombre = "Contado";
		perfiles.updatePerfil(perfil);
		PerfilDePagoDTO copia = perfiles.clonePerfil(perfil);
		assertEquals("Contado", perfiles.getPerfil(copia).nombre);
		var filtro = new FiltroPerfilDTO();
		filtro.idEmpresa = 2L;
		filtro.nombre = "conta";
		assertEquals(2, perfiles.findPerfilesByFiltro(filtro).size());
		perfiles.deletePerfil(perfil);
		rechaza(() -> perfiles.deletePerfil(perfil));
	}

	@Test
	public void informaLosMediosDePagoDelPerfil() throws Exception {
		var empresa = new EmpresaItemDTO();
		empresa.id = 3L;
		assertEquals(List.of("EFECTIVO", "CHEQUE"), perfiles.findMediosDePagoEnConvenio(empresa));
		var filtro = new FiltroMedioDePagoDTO();
		filtro.idEmpresa = 3L;
		var efectivo = (MedioDePagoInformadoDTO) perfiles.getValoresMaximos(filtro).iterator().next();
		assertEquals("EFECTIVO", efectivo.medioDePago);
		assertEquals(new BigDecimal("10000"), efectivo.importe);
		var seleccionados = new MediosDePagoEnPerfilSeleccionadosDTO();
		seleccionados.mediosDePago = List.of("TRANSFERENCIA");
		assertEquals(List.of("TRANSFERENCIA: VENTANILLA,BANCA_INTERNET"), perfiles.findRestriccionesEnPerfilGraph(seleccionados));
	}
}
