/*
 * Stand-in for the app's backend (test scope): a small HTTP server on a free loopback port. For whatever package is
 * asked it serves the remote config (/apps/<package>/config) and the categories and wallpapers (/apps/<package>/data)
 * from the data files beside it, and the image, GIF and video files they point at (/files/<name>). "{base}" in a
 * data file stands for the server's own address. serve(path, body) replaces what one path answers.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> replaced = new ConcurrentHashMap<>();
    public final String baseUrl;

    public BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void serve(String path, String body) {
        replaced.put(path, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        byte[] body = null;
        if (replaced.containsKey(path)) {
            body = replaced.get(path).getBytes(StandardCharsets.UTF_8);
        } else if (parts.length == 4 && parts[1].equals("apps") && (parts[3].equals("config") || parts[3].equals("data"))) {
            byte[] file = read(parts[3] + ".json");
            body = new String(file, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        } else if (parts.length == 3 && parts[1].equals("files")) {
            body = read("files/" + parts[2]);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
