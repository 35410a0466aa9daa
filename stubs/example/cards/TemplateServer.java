package example.cards;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the template server cards.example, which can't be had here: serves
 * /images/invitation/NAME.png from the placeholder images in stubs/example/cards/invitation and
 * answers 404 for any other path. It listens on this machine at the port of the JVM's
 * http.proxyPort setting, so the app's requests for cards.example reach it unchanged.
 */
public final class TemplateServer {

    private static final String PREFIX = "/images/invitation/";
    private static final File FOLDER = new File("stubs/example/cards/invitation");
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
                File image = new File(FOLDER, name);
                if (name.endsWith(".png") && !name.contains("/") && image.isFile()) {
                    byte[] body = Files.readAllBytes(image.toPath());
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
