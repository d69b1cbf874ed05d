package presentacion.exposicion;

import com.sun.net.httpserver.HttpServer;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;

import java.net.InetSocketAddress;

/**
 * Inicia el servidor que expone los servicios por HTTP en /<nombre de la interfaz>
 */
public class Servidor {
	public static void main(String[] args) throws Exception {
		iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	public static HttpServer iniciar(int puerto) throws Exception {
		var repositorio = new Repositorio();
		HttpServer servidor = HttpServer.create(new InetSocketAddress(puerto), 0);
		exponer(servidor, ClienteService.class, new ClienteServiceImpl(repositorio));
		exponer(servidor, ComprobanteService.class, new ComprobanteServiceImpl(repositorio));
		exponer(servidor, EmpresaService.class, new EmpresaServiceImpl(repositorio));
		exponer(servidor, PerfilService.class, new PerfilServiceImpl(repositorio));
		servidor.start();
		return servidor;
	}

	private static <T> void exponer(HttpServer servidor, Class<T> interfaz, T servicio) {
		var exportador = new SimpleHttpInvokerServiceExporter();
		exportador.setServiceInterface(interfaz);
		exportador.setService(servicio);
		exportador.afterPropertiesSet();
		servidor.createContext("/" + interfaz.getSimpleName(), exportador);
	}
}
