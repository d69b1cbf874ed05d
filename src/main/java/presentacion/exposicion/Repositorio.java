/*
 * Holds all data in memory: catalogs read from the /datos.properties classpath resource, empresas
 * built from them at construction, and id-keyed maps filled later by the services. One counter
 * issues ids for every entity kind, so ids are unique across clientes, comprobantes, perfiles and
 * operaciones. The maps are LinkedHashMap, so iteration follows insertion order, which
 * latest-match lookups and listing order rely on.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.ServiceException;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Stream;

/**
 * Contiene los datos del sistema, en memoria y compartidos por los servicios
 */
public class Repositorio {
	public final Properties datos = new Properties();
	public final Map<Long, EmpresaDTO> empresas = new LinkedHashMap<>();
	public final Map<Long, ClienteDTO> clientes = new LinkedHashMap<>();
	public final Map<Long, ComprobanteDTO> comprobantes = new LinkedHashMap<>();
	public final Map<Long, PerfilDePagoDTO> perfiles = new LinkedHashMap<>();
	public final Map<Long, OperacionDTO> operaciones = new LinkedHashMap<>();
	public final List<AdhesionDTO> adhesiones = new ArrayList<>();
	/**
	 * Starts at 0, so the first id issued is 1.
	 */
	private long ultimoId;

	public Repositorio() throws IOException {
		datos.load(Repositorio.class.getResourceAsStream("/datos.properties"));
		for (String id : lista("empresas")) {
			// Fields are nombre;padre;grupo;habilitada;medios, and the -1 limit keeps trailing
			// empty fields, so an empty medios field still yields five entries.
			var campos = datos.getProperty("empresa." + id).split(";", -1);
			var empresa = new EmpresaDTO();
			empresa.id = Long.valueOf(id);
			empresa.nombre = campos[0];
			// An empty padre becomes null, marking a top-level empresa; habilitada is true only
			// for S.
			empresa.idEmpresaPadre = campos[1].isEmpty() ? null : Long.valueOf(campos[1]);
			empresa.grupo = campos[2];
			empresa.habilitada = campos[3].equals("S");
			empresa.mediosDePago = Arrays.asList(campos[4].split(","));
			empresas.put(empresa.id, empresa);
		}
	}

	public Long nuevoId() {
		return ++ultimoId;
	}

	public List<String> lista(String clave) {
		// A missing key makes split throw NullPointerException; an empty value gives a one-element
		// list holding an empty string. The list is fixed-size.
		return Arrays.asList(datos.getProperty(clave).split(","));
	}

	public static <T> T buscar(Map<Long, T> mapa, Long id, String mensaje) throws ServiceException {
		T valor = mapa.get(id);
		if (valor == null)
			throw new ServiceException(mensaje);
		return valor;
	}

	public EmpresaDTO empresa(Long id) throws ServiceException {
		return buscar(empresas, id, "Empresa inexistente");
	}

	public OperacionDTO operacion(Long id) throws ServiceException {
		return buscar(operaciones, id, "Operación inexistente");
	}

	public List<ComprobanteDTO> pendientes(Long idCliente) {
		return comprobantes.values().stream().filter(c -> c.idCliente.equals(idCliente) && c.estado.equals("PENDIENTE")).toList();
	}

	public List<ComprobanteDTO> pendientes(Long idCliente, Long idEmpresa) {
		return pendientes(idCliente).stream().filter(c -> c.idEmpresa.equals(idEmpresa)).toList();
	}

	public List<ComprobanteDTO> comprobantes(OperacionPorBancaDTO operacion) {
		// Unknown ids are dropped and order is kept; a repeated id yields the same comprobante
		// twice.
		return operacion.comprobantes.stream().map(comprobantes::get).filter(Objects::nonNull).toList();
	}

	public static BigDecimal suma(Stream<BigDecimal> importes) {
		// An empty stream sums to zero; a null importe makes add throw.
		return importes.reduce(BigDecimal.ZERO, BigDecimal::add);
	}
}
