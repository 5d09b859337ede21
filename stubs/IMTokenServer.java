/*
 * Stand-in for the app's IM token service, which can't be had here: a small HTTP server on the
 * JDK's HttpServer that issues a fresh token (as plain text) for each GET /im/token that carries
 * an access_token, and refuses (401) one that doesn't.
 *
 * Start it with: java stubs/IMTokenServer.java [port]   (port 8765 when none, as im_token_url says)
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class IMTokenServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/im/token", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			boolean authorized = query != null && query.matches("(.*&)?access_token=[^&]+.*");
			byte[] body = (authorized ? "im-" + UUID.randomUUID() : "access_token required")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(authorized ? 200 : 401, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		start(port);
		System.out.println("IM token stand-in on http://127.0.0.1:" + port + "/im/token");
	}
}
