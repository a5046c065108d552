// Stands in for: the app's server on the network: the GraphQL endpoint (/graphql), the media files
// its links name (/media/...), and the REST lists of the older screens (/surahs, /juzz).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server: {@link #start(int)} (0 picks a free port) and {@link #stop()} for tests in
 * the same JVM; {@link #state()} shows what it holds. Listens on 127.0.0.1. Media links start with
 * the system property stub.server.publicUrl when set, else with http://127.0.0.1:PORT.
 */
public final class StubServer {
    private static final Pattern SURAH_FILE = Pattern.compile("/media/([\\w.-]+)/(\\d{3})\\.(mp3|zip)");
    private static final Pattern AYAH_FILE = Pattern.compile("/media/([\\w.-]+)/(\\d{3})/(\\d{3})(\\d{3})\\.mp3");
    private static final Pattern TRANSLATION_FILE = Pattern.compile("/media/translations/([\\w.-]+)");

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;
    private static Api api;
    private static Catalog catalog;
    private static String baseUrl;

    private StubServer() {}

    /** Starts the server and returns its base address, e.g. http://127.0.0.1:4000. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("The stub server is already running at " + baseUrl);
        state = new State();
        api = new Api(state);
        catalog = new Catalog(state);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/graphql", StubServer::graphql);
        server.createContext("/media/", StubServer::media);
        server.createContext("/surahs", ex -> rest(ex, true));
        server.createContext("/juzz", ex -> rest(ex, false));
        server.createContext("/bookmarks/", ex -> RestBookmarks.handle(ex, state));
        server.createContext("/playlists", ex -> Playlists.handle(ex, state, baseUrl));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = System.getProperty("stub.server.publicUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static String baseUrl() { return baseUrl; }

    /** The GraphQL endpoint's address. */
    public static String graphqlUrl() { return baseUrl + "/graphql"; }

    public static State state() { return state; }

    // ------------------------------------------------------------------ handlers

    private static void graphql(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, Object> request;
            if (ex.getRequestMethod().equals("GET")) {
                Map<String, String> q = query(ex);
                request = new LinkedHashMap<>();
                request.put("query", q.get("query"));
                request.put("operationName", q.get("operationName"));
                if (q.get("variables") != null) request.put("variables", Api.parse(q.get("variables")));
                if (q.get("extensions") != null) request.put("extensions", Api.parse(q.get("extensions")));
            } else if (ex.getRequestMethod().equals("POST")) {
                request = Api.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else {
                send(ex, 405, "text/plain", "Use GET or POST".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String refresh = null;
            for (String h : List.of("x-refresh-token", "refresh-token", "refresh_token", "refreshtoken"))
                if (refresh == null) refresh = ex.getRequestHeaders().getFirst(h);
            Map<String, Object> result = api.execute(request == null ? Map.of() : request, bearer(ex), refresh, baseUrl);
            send(ex, 200, "application/json; charset=utf-8", Api.GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 400, "application/json; charset=utf-8", Api.GSON.toJson(Map.of("errors",
                List.of(Map.of("message", String.valueOf(e.getMessage()))))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void media(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = null;
            String type = "audio/mpeg";
            Matcher m;
            if ((m = TRANSLATION_FILE.matcher(path)).matches()) {
                String[] t = Catalog.translation(m.group(1));
                if (t != null) body = Media.translationDb(t[0], t[3]);
                type = "application/octet-stream";
            } else if ((m = AYAH_FILE.matcher(path)).matches()) {
                int s = Integer.parseInt(m.group(2)), a = Integer.parseInt(m.group(4));
                if (Catalog.AYAH.equals(Catalog.RESOURCES.get(m.group(1))) && m.group(3).equals(m.group(2)) && Quran.validAyah(s, a))
                    body = Media.ayahAudio();
            } else if ((m = SURAH_FILE.matcher(path)).matches()) {
                int s = Integer.parseInt(m.group(2));
                boolean zip = m.group(3).equals("zip");
                if (Quran.validSurah(s) && (zip ? Catalog.ZIP : Catalog.SURAH).equals(Catalog.RESOURCES.get(m.group(1))))
                    body = zip ? Media.surahZip(m.group(1), s) : Media.surahAudio(s);
                if (zip) type = "application/zip";
            }
            if (body == null) {
                send(ex, 404, "text/plain", ("No such file: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            // A "bytes=from-[to]" range is served as 206, as streaming players ask for.
            String range = ex.getRequestHeaders().getFirst("Range");
            Matcher r = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (r != null && r.matches()) {
                int from = Integer.parseInt(r.group(1));
                int to = r.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(r.group(2)), body.length - 1);
                if (from >= body.length || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    send(ex, 416, "text/plain", new byte[0]);
                    return;
                }
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                byte[] part = new byte[to - from + 1];
                System.arraycopy(body, from, part, 0, part.length);
                send(ex, 206, type, part);
            } else {
                send(ex, 200, type, body);
            }
        }
    }

    private static void rest(HttpExchange ex, boolean surahs) throws IOException {
        try (ex) {
            Map<String, String> q = query(ex);
            Map<String, Object> body;
            int status = 200;
            try {
                synchronized (state) {
                    body = surahs ? catalog.restSurahs(q, bearer(ex)) : catalog.restJuzz(q, bearer(ex));
                }
            } catch (ApiError e) {
                status = e.code.equals("UNAUTHENTICATED") ? 401 : 422;
                body = new LinkedHashMap<>();
                body.put("errors", List.of(Map.of("field", "query", "messages", List.of(e.getMessage()))));
                body.put("message", e.getMessage());
                body.put("status_code", status);
            }
            send(ex, status, "application/json; charset=utf-8", Api.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ helpers

    static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
