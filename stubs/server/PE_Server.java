package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.StringJoiner;

// Stand-in for the app's server: users from users.txt (userId,nick,headPhoto).
public class PE_Server {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/getUserData", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            String size = query.replaceAll(".*&size=([^&]*)&.*", "$1");
            String body = "{\"code\":1001,\"message\":\"size is not a number\"}";
            if (size.matches("\\d+")) {
                StringJoiner users = new StringJoiner(",");
                int left = Integer.parseInt(size);
                for (String line : Files.readAllLines(Path.of("stubs/server/users.txt"))) {
                    String[] user = line.split(",", 3);
                    if (left > 0 && !query.contains("&userId=" + user[0] + "&")) {
                        users.add(String.format("{\"userId\":\"%s\",\"nick\":\"%s\",\"headPhoto\":\"%s\"}", (Object[]) user));
                        left--;
                    }
                }
                body = "{\"code\":1000,\"data\":[" + users + "]}";
            }
            exchange.sendResponseHeaders(200, body.getBytes().length);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
    }
}
