package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the app's own server, which can't be had here: one plain HTTP server on this
 * machine, routing by the path after "/api/" and ignoring the host, its state in memory and seeded
 * from server-seed.json. Every reply is the envelope {"StatusCode","ExMessage","Data"}.
 * Tests: {@link #start()} (the origin to put in the system property measure.server), {@link #stop()},
 * {@link #lastCode(String)}, {@link #reset()}.
 */
public final class ServerStandIn {

    /** One endpoint: returns the reply's Data, or throws {@link Fail}. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a StatusCode other than 200. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String message) {
            this(code, message, null);
        }

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static HttpServer server;
    private static Store store = Store.seed();

    static {
        UserRoutes.register(ROUTES);
        VehicleRoutes.register(ROUTES);
        HistoryRoutes.register(ROUTES);
        MeasureRoutes.register(ROUTES);
        AccountBookRoutes.register(ROUTES);
        MessageRoutes.register(ROUTES);
        ShopRoutes.register(ROUTES);
    }

    private ServerStandIn() {
    }

    /** Starts on a free port of 127.0.0.1 (once) and returns its origin, e.g. "http://127.0.0.1:41234". */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ServerStandIn::serve);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last verification code sent to this phone, or null. */
    public static synchronized String lastCode(String phone) {
        return store.codes.get(phone);
    }

    /** Throws away every change: the state is the seed again. */
    public static synchronized void reset() {
        store = Store.seed();
    }

    /** Signs the user with this phone in, as a login would, and returns the session token. */
    public static synchronized String signIn(String phone) {
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user with phone " + phone);
        }
        return store.issueToken(u);
    }

    private static void serve(HttpExchange ex) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200; // an expired session is answered as such on the HTTP line too
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf("/api/");
            Route route = at < 0 ? null : ROUTES.get(path.substring(at + 5));
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            Req r;
            Object data;
            synchronized (ServerStandIn.class) {
                r = new Req(store, ex, readBody(ex.getRequestBody()));
                try {
                    data = route.handle(r);
                    env.put("StatusCode", 200);
                    env.put("ExMessage", "");
                } catch (Fail f) {
                    data = f.data;
                    env.put("StatusCode", f.code);
                    env.put("ExMessage", f.getMessage());
                    status = f.code == 419 ? 419 : 200;
                }
            }
            if (data != null) {
                env.put("Data", data);
            }
            env.putAll(r.extra);
        } catch (Exception e) {
            e.printStackTrace();
            env.clear();
            env.put("StatusCode", 500);
            env.put("ExMessage", "服务器异常");
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** One request: query, form fields and JSON body merged into one map of strings. */
    public static class Req {
        final Store db;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, Object> extra = new LinkedHashMap<>();
        final String token;

        Req(Store db, HttpExchange ex, String body) throws IOException {
            this.db = db;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            this.token = auth == null ? "" : URLDecoder.decode(auth.trim(), "UTF-8");
            form(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String trimmed = body.trim();
            if (trimmed.startsWith("{") || (type != null && type.contains("json"))) {
                if (!trimmed.isEmpty()) {
                    JsonObject json = JsonParser.parseString(trimmed).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                form(body);
            }
        }

        private void form(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(k, v);
            }
        }

        /** The parameter, "" when absent. */
        public String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public boolean has(String key) {
            return !s(key).isEmpty();
        }

        public int i(String key, int def) {
            try {
                return has(key) ? (int) Double.parseDouble(s(key)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String key) {
            return Store.num(s(key));
        }

        /** The user of the Authorization token; a 401 answer without one, a 419 for a session it no longer knows. */
        public Store.User user() {
            Store.User u = db.userByToken(token);
            if (u == null) {
                throw token.isEmpty() ? new Fail(401, "请先登录") : new Fail(419, "当前会话已经过期，请重新登录");
            }
            return u;
        }

        /** The user named by this id parameter, else the token's user. */
        public Store.User user(String idKey) {
            Store.User u = db.userById(s(idKey));
            return u != null ? u : user();
        }
    }
}
