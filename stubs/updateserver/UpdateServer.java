// Stand-in for the app's update server (POST /ApkVersion), which is not available anywhere; a small local JDK HTTP server.
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile double latestVersion;

    private UpdateServer(HttpServer server, ExecutorService executor, double latestVersion) {
        this.server = server;
        this.executor = executor;
        this.latestVersion = latestVersion;
    }

    /** Binds to 127.0.0.1:port, starts serving and returns the running server. */
    public static UpdateServer start(int port, double latestVersion) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "update-server");
            t.setDaemon(true);
            return t;
        });
        UpdateServer server = new UpdateServer(http, executor, latestVersion);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public void setLatestVersion(double latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())
                    || !"/ApkVersion".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "{\"status\": false, \"message\": \"not found\"}");
                return;
            }
            Double versionCode = readVersionCode(exchange.getRequestBody());
            if (versionCode == null) {
                send(exchange, 400,
                        "{\"is_need_to_update\": false, \"message\": \"versionCode missing\", \"status\": false}");
                return;
            }
            double latest = latestVersion;
            boolean update = versionCode < latest;
            String message = update
                    ? "Version " + latest + " is available"
                    : "Version " + versionCode + " is up to date";
            send(exchange, 200, "{\"is_need_to_update\": " + update + ", \"message\": \""
                    + message + "\", \"status\": true}");
        } finally {
            exchange.close();
        }
    }

    private static Double readVersionCode(InputStream in) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.equals("versionCode")) continue;
            try {
                return Double.parseDouble(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        double latest = args.length > 1 ? Double.parseDouble(args[1]) : 1.5;
        start(port, latest);
        System.out.println("Update server on http://127.0.0.1:" + port + "/ (latest version " + latest + ")");
        Thread.currentThread().join();
    }
}
