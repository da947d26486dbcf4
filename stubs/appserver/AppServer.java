// Stands in for the app's own server (weather, start info, switches, ...), which can't be had
// here. A plain HTTP server on this machine's loopback address answers each path from the data
// file stubs/appserver/server-data.json (or the file the system property "app.server.data"
// names): the file maps a path to the JSON answered for it. In the answers "${server}" becomes
// this server's own address. Paths ending in ".png" answer a small generated PNG (icons).
// start() sets the system property "app.server.url", the setting the app's request code reads
// its base URL from.
package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public class AppServer {

    /** The setting that points the app's requests at a server. */
    public static final String KEY_SERVER_URL = "app.server.url";

    private static HttpServer server;
    private static String previousUrl;

    /** Starts the server once (on a free port) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::answer);
            server.start();
            previousUrl = System.getProperty(KEY_SERVER_URL);
            System.setProperty(KEY_SERVER_URL, url());
        }
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            if (previousUrl == null) {
                System.clearProperty(KEY_SERVER_URL);
            } else {
                System.setProperty(KEY_SERVER_URL, previousUrl);
            }
        }
    }

    private static String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            body = icon();
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            String file = System.getProperty("app.server.data", "stubs/appserver/server-data.json");
            JsonObject data = JsonParser.parseString(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            String json;
            if (data.has(path)) {
                json = data.get(path).toString().replace("${server}", url());
            } else {
                status = 404;
                json = "{\"code\":404,\"message\":\"not found\"}";
            }
            body = json.getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] icon() throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF, 0xA5, 0x00));
        g.fillOval(4, 4, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
