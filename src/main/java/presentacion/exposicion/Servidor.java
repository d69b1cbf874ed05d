/*
 * Builds one Repositorio shared by six service implementations and publishes each through a Spring
 * HTTP invoker exporter on a JDK HttpServer, at a path named after its interface, e.g.
 * /ClienteService.
 */
package presentacion.exposicion;

import com.sun.net.httpserver.HttpServer;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * Inicia el servidor que expone los servicios por HTTP en /<nombre de la interfaz>
 */
public class Servidor {
	public static void main(String[] args) throws Exception {
		// Port from the first argument, else 8080.
		iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	public static HttpServer iniciar(int puerto) throws Exception {
		var repositorio = new Repositorio();
		// Port 0 lets the system choose a free port.
		HttpServer servidor = HttpServer.create(new InetSocketAddress(puerto), 0);
		for (Object servicio : List.of(new ClienteServiceImpl(repositorio), new ComprobanteServiceImpl(repositorio), new EmpresaServiceImpl(repositorio),
				new PerfilServiceImpl(repositorio), new OperacionServiceImpl(repositorio), new ConsultasServiceImpl(repositorio))) {
			// Takes the first declared interface, so each implementation must list its service
			// interface first.
			var interfaz = servicio.getClass().getInterfaces()[0];
			var exportador = new SimpleHttpInvokerServiceExporter();
			exportador.setServiceInterface(interfaz);
			exportador.setService(servicio);
			// Must run after both setters; it prepares the exporter to invoke the service.
			exportador.afterPropertiesSet();
			servidor.createContext("/" + interfaz.getSimpleName(), exportador);
		}
		servidor.start();
		// Returned so the caller can read the bound port and stop the server.
		return servidor;
	}
}
