package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the app's server, on the port of the base_url setting. getUserData answers from
 * users.txt beside it (userId,nick,headPhoto a line): code 1000 with at most "size" users, less
 * the requesting userId, or code 1001 when size is not a number.
 */
public class PE_Server {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/getUserData", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                query.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
            String body;
            try {
                int size = Integer.parseInt(query.get("size"));
                StringJoiner users = new StringJoiner(",");
                for (String line : Files.readAllLines(Path.of("stubs/server/users.txt"))) {
                    String[] user = line.split(",", 3);
                    if (size > 0 && !user[0].equals(query.get("userId"))) {
                        users.add(String.format("{\"userId\":\"%s\",\"nick\":\"%s\",\"headPhoto\":\"%s\"}", (Object[]) user));
                        size--;
                    }
                }
                body = "{\"code\":1000,\"message\":\"\",\"data\":[" + users + "]}";
            } catch (NumberFormatException e) {
                body = "{\"code\":1001,\"message\":\"size is not a number\"}";
            }
            exchange.sendResponseHeaders(200, body.getBytes().length);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
    }
}
