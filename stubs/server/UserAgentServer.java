/*
 * Stand-in for the user-agent server that PlayVideoActivity asks (R.string.app_iicon names it):
 * answers every GET with {"useragent":{"name":NAME}}, NAME taken from the command line.
 * Start it with: java stubs/server/UserAgentServer.java NAME
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UserAgentServer {
    public static void main(String[] args) throws Exception {
        String name = args[0].replace("\\", "\\\\").replace("\"", "\\\"");
        byte[] reply = ("{\"useragent\":{\"name\":\"" + name + "\"}}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }
}
