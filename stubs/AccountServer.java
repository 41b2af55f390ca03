/*
 * Stand-in for the app's account server, which can't be had here. It listens on this machine:
 *
 *     java stubs/AccountServer.java PORT PHONE:PASSWORD...
 *
 * POST /sms makes a 6-digit code for the form's phone and prints it (standing in for the text
 * message); POST /login checks the form's password against the accounts given at start, or its code
 * against the last one sent to that phone. Both answer JSON: "state" (0 is success) and "content"
 * (on a login, the address of the user's page; otherwise a message). A GET of any path answers a
 * plain HTML page that names the path.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Map<String, String> passwords = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            passwords.put(account[0], account[1]);
        }
        Map<String, String> codes = new ConcurrentHashMap<>();
        SecureRandom random = new SecureRandom();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, "text/html", "<html><body><h1>" + path + "</h1></body></html>");
                return;
            }
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String phone = form.getOrDefault("phone", "");
            if (path.equals("/sms")) {
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("sms " + phone + " " + code);
                reply(exchange, 0, "The code has been sent");
            } else if (path.equals("/login")) {
                if (form.containsKey("code") ? form.get("code").equals(codes.get(phone))
                        : form.getOrDefault("password", "").equals(passwords.get(phone))) {
                    reply(exchange, 0, "http://127.0.0.1:" + port + "/user/"
                            + URLEncoder.encode(phone, StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 1, form.containsKey("code") ? "Wrong code" : "Wrong phone number or password");
                }
            } else {
                reply(exchange, 2, "No such request: " + path);
            }
        });
        server.start();
        System.out.println("listening on " + port);
    }

    static void reply(HttpExchange exchange, int state, String content) throws IOException {
        reply(exchange, "application/json", "{\"state\":" + state + ",\"content\":\"" + content + "\"}");
    }

    static void reply(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
