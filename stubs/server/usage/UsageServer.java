package usage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.StringJoiner;

/**
 * Stand-in for the usage server, which can't be had here: on 127.0.0.1, GET /usage answers
 * {"session": S, "weekly": W} for "Authorization: Bearer KEY", else 401.
 * Run: java stubs/server/usage/UsageServer.java PORT KEY [SESSION [WEEKLY]]
 */
public final class UsageServer {
    public static HttpServer start(int port, String key, String... percents) throws IOException {
        String[] names = {"session", "weekly"};
        StringJoiner json = new StringJoiner(",", "{", "}");
        for (int i = 0; i < percents.length; i++) {
            json.add("\"" + names[i] + "\":" + Float.parseFloat(percents[i]));
        }
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/usage", exchange -> {
            if (("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(401, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], Arrays.copyOfRange(args, 2, args.length));
        System.out.println("Usage server on http://127.0.0.1:" + args[0]);
    }
}
