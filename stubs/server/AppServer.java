package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, at the app's server_url: /user?userId=ID answers that user's info,
 * adding a user it has not seen; /config the system config from a settings file.
 * Start: java stubs/server/AppServer.java [settings file]
 */
public class AppServer {

    public static final int PORT = 8090;
    private static final Map<String, String> users = new HashMap<>();

    public static HttpServer start(Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/user", AppServer::user);
        server.createContext("/config", exchange -> reply(exchange, "{\"code\":\"0\",\"data\":" + new String(Files.readAllBytes(config), StandardCharsets.UTF_8) + "}"));
        server.start();
        return server;
    }

    private static void user(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String userId = query == null || !query.startsWith("userId=") ? "" : query.substring(7);
        if (userId.isEmpty()) {
            reply(exchange, "{\"code\":\"1001\",\"msg\":\"缺少用户ID\"}");
            return;
        }
        users.putIfAbsent(userId, "用户" + (users.size() + 1));
        reply(exchange, "{\"code\":\"0\",\"data\":{\"userId\":\"" + userId + "\",\"nickName\":\"" + users.get(userId) + "\"}}");
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/server/system_config.json"));
        System.out.println("App server on http://localhost:" + PORT + "/");
    }
}
