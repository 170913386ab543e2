/*
 * Replacement for the app's backend server: a small HTTP server on this machine (the JDK's server
 * underneath) that keeps its data in memory, seeded from the JSON files in stubs/backend/seed, and
 * computes each answer from the requests. Each area of the app registers its endpoints in its own
 * *Routes class. Answers have the shape the app's entities read: {"code":0,"message":"...","data":...};
 * an answer that is a String is a web page, sent as HTML.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** One request: method, path, query and form parameters together, headers and the raw body. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body;

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int def) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? def : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The tables, each a JSON array of rows, by name. */
    private final Map<String, JsonArray> tables = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        File[] seeds = new File("stubs/backend/seed").listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds != null) {
            for (File seed : seeds) {
                JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                    tables.put(e.getKey(), e.getValue().getAsJsonArray());
                }
            }
        }
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        EcgRoutes.register(this);
        ServiceRoutes.register(this);
        FetalRoutes.register(this);
        SettingRoutes.register(this);
        SearchRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** The address the app's "member.server" setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers requests to the path (without the leading slash, e.g. "api/Account/Login"); gives the route it replaces. */
    public Route route(String path, Route route) {
        return routes.put("/" + path, route);
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The rows of the table whose field equals the value (compared as text). */
    public synchronized List<JsonObject> find(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject first(String table, String field, Object value) {
        List<JsonObject> rows = find(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the largest value of the field in the table. */
    public synchronized int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field)) {
                max = Math.max(max, row.get(field).getAsInt());
            }
        }
        return max + 1;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("message", "success");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        request.body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        Route route = routes.get(request.path);
        int status = 200;
        String json;
        if (route == null) {
            status = 404;
            json = new Gson().toJson(fail(404, "no such address: " + request.path));
        } else {
            try {
                Object answer;
                synchronized (this) {
                    answer = route.handle(request);
                }
                json = answer instanceof String ? (String) answer : new Gson().toJson(answer);
            } catch (Exception e) {
                status = 500;
                json = new Gson().toJson(fail(500, String.valueOf(e)));
            }
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (json.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
