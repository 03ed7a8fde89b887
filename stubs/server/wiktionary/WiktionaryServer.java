package wiktionary;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for Wiktionary: serves the stored page stubs/wiktionary/wiki/<title> at /wiki/<title>
 * on 127.0.0.1, and 404 for a title it does not hold.
 */
public class WiktionaryServer {
	private final HttpServer server;

	public WiktionaryServer(int port, Path pages) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wiki/", exchange -> {
			String title = URI.create(exchange.getRequestURI().getRawPath()).getPath().substring("/wiki/".length());
			Path page = pages.resolve(title).normalize();
			byte[] body = page.startsWith(pages) && Files.isRegularFile(page) ? Files.readAllBytes(page) : null;
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			// A missing title gets a bare 404 with no body, while Wiktionary answers with an HTML
			// page along with its 404.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
	}

	/** Starts the stand-in on port 80 with the pages under stubs/wiktionary/wiki. */
	public static WiktionaryServer start() throws IOException {
		WiktionaryServer s = new WiktionaryServer(80, Paths.get("stubs/wiktionary/wiki").toAbsolutePath());
		s.server.start();
		return s;
	}

	public void stop() {
		server.stop(0);
	}
}
