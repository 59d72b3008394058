/*
 * HTTP proxy on a free loopback port that serves files below RAIZ by host and path. parar clears
 * both proxy properties instead of restoring earlier values.
 */
package servidorweb;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * STAND-IN de los servidores web que la app nombra (www.tiendasemillas.example, la tienda, y
 * www.fondos.example, los fondos de pantalla), que no se alcanzan desde aqui.
 *
 * Es un proxy HTTP en esta maquina: a una peticion de http://HOST/RUTA responde con el fichero
 * stubs/www/HOST/RUTA, y con 404 si no existe. El codigo de la app no cambia: usarComoProxy()
 * apunta a este servidor los ajustes http.proxyHost y http.proxyPort de la JVM.
 */
public class ServidorWeb {

	private static final Path RAIZ = Paths.get("stubs", "www");

	private final HttpServer servidor;

	public ServidorWeb() throws IOException {
		servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		servidor.createContext("/", intercambio -> {
			// Como proxy recibe la URI absoluta: http://host/ruta
			URI uri = intercambio.getRequestURI();
			Path fichero = RAIZ.resolve(uri.getHost() + uri.getPath());
			if (Files.isRegularFile(fichero)) {
				byte[] contenido = Files.readAllBytes(fichero);
				intercambio.sendResponseHeaders(200, contenido.length);
				try (OutputStream salida = intercambio.getResponseBody()) {
					salida.write(contenido);
				}
			} else {
				intercambio.sendResponseHeaders(404, -1);
			}
			intercambio.close();
		});
		servidor.start();
	}

	/** Las conexiones HTTP de esta JVM pasan desde ahora por este servidor. */
	public void usarComoProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.getAddress().getPort()));
	}

	public void parar() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		servidor.stop(0);
	}
}
