// Stands in for: the app's server's REST playlists of the older screens (/playlists): a signed-in
// user's surah or juz playlists, created, read with their audio links, added to, removed from and renamed.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * POST /playlists {type, playlist_name, surah_numbers | juz_numbers} creates; PUT /playlists
 * {playlist_id, playlist_name} renames; GET /playlists/ID reads one with its surahs or juz and their
 * audio; POST /playlists/add and /playlists/remove {playlist_id, surah_numbers | juz_numbers} change
 * its items. Each answer is the envelope of the REST lists, the playlist under "payload".
 */
final class Playlists {
    private static final String SURAH_AUDIO = "ar-audio-alafasy-48kbps", AYAH_AUDIO = "ar-audio-alafasy-ayah";

    private Playlists() {}

    static void handle(HttpExchange ex, State state, String base) throws IOException {
        try (ex) {
            int status = 200;
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                synchronized (state) {
                    body.put("payload", route(ex, state, base));
                }
                body.put("error", false);
                body.put("message", "Playlist");
            } catch (ApiError e) {
                status = e.code.equals("UNAUTHENTICATED") ? 401 : e.code.equals("NOT_FOUND") ? 404 : 422;
                body.put("error", true);
                body.put("errors", List.of(Map.of("field", "playlist", "messages", List.of(e.getMessage()))));
                body.put("message", e.getMessage());
            }
            body.put("status_code", status);
            StubServer.send(ex, status, "application/json; charset=utf-8", Api.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object route(HttpExchange ex, State state, String base) throws IOException {
        String user = user(ex, state), method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, Object> in = method.equals("GET") ? Map.of()
            : Api.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (in == null) in = Map.of();
        if (path.equals("/playlists") && method.equals("POST")) {
            String type = String.valueOf(in.get("type"));
            if (!type.equals("surah") && !type.equals("juz")) throw new ApiError("BAD_USER_INPUT", "type must be surah or juz");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("_id", state.newId("playlist"));
            p.put("user_id", user);
            p.put("type", type);
            p.put("playlist_name", name(in));
            p.put("numbers", new TreeSet<Integer>());
            change(p, in, true);
            state.playlists.put((String) p.get("_id"), p);
            return view(p);
        }
        if (path.equals("/playlists") && method.equals("PUT")) {
            Map<String, Object> p = find(state, user, in.get("playlist_id"));
            p.put("playlist_name", name(in));
            return view(p);
        }
        if (path.equals("/playlists/add") && method.equals("POST")) return view(change(find(state, user, in.get("playlist_id")), in, true));
        if (path.equals("/playlists/remove") && method.equals("POST")) return view(change(find(state, user, in.get("playlist_id")), in, false));
        if (path.startsWith("/playlists/") && method.equals("GET")) return details(find(state, user, path.substring(11)), base);
        throw new ApiError("NOT_FOUND", "No such playlist route: " + method + " " + path);
    }

    private static String user(HttpExchange ex, State state) {
        String token = StubServer.bearer(ex);
        State.Token t = token == null ? null : state.accessTokens.get(token);
        if (t == null || !t.expiresAt.isAfter(state.now())) throw new ApiError("UNAUTHENTICATED", "Authentication required");
        return t.userId;
    }

    private static String name(Map<String, Object> in) {
        Object name = in.get("playlist_name");
        if (name == null || name.toString().isBlank()) throw new ApiError("BAD_USER_INPUT", "playlist_name is required");
        return name.toString().trim();
    }

    private static Map<String, Object> find(State state, String user, Object id) {
        Map<String, Object> p = state.playlists.get(String.valueOf(id));
        if (p == null || !user.equals(p.get("user_id"))) throw new ApiError("NOT_FOUND", "No such playlist");
        return p;
    }

    /** Adds or removes the numbers of the playlist's type (surah_numbers or juz_numbers). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> change(Map<String, Object> p, Map<String, Object> in, boolean add) {
        boolean surah = p.get("type").equals("surah");
        Object given = in.get(surah ? "surah_numbers" : "juz_numbers");
        TreeSet<Integer> numbers = (TreeSet<Integer>) p.get("numbers");
        if (given instanceof List) for (Object o : (List<Object>) given) {
            int n = ((Number) o).intValue();
            if (surah ? !Quran.validSurah(n) : n < 1 || n > 30) throw new ApiError("BAD_USER_INPUT", "No such " + p.get("type") + ": " + n);
            if (add) numbers.add(n); else numbers.remove(n);
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> view(Map<String, Object> p) {
        boolean surah = p.get("type").equals("surah");
        List<Integer> numbers = new ArrayList<>((TreeSet<Integer>) p.get("numbers"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", p.get("_id"));
        m.put("playlist_name", p.get("playlist_name"));
        m.put(surah ? "surah_count" : "juz_count", numbers.size());
        m.put(surah ? "surah_numbers" : "juz_numbers", numbers);
        return m;
    }

    /** One playlist with its surahs (full-surah audio) or its juz (each surah's ayahs with their audio). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> details(Map<String, Object> p, String base) {
        Map<String, Object> m = view(p);
        List<Object> items = new ArrayList<>();
        for (int n : (TreeSet<Integer>) p.get("numbers")) {
            Map<String, Object> item = new LinkedHashMap<>();
            if (p.get("type").equals("surah")) {
                item.put("_id", "surah-" + n);
                item.put("number", String.valueOf(n));
                item.put("name", Quran.name[n]);
                item.put("name_en_pronunciation", Quran.transliteration[n]);
                item.put("name_en_translation", Quran.translation[n]);
                item.put("audio", String.format("%s/media/%s/%03d.mp3", base, SURAH_AUDIO, n));
            } else {
                int first = Quran.juzFirst(n), last = Quran.juzLast(n);
                List<Object> surahs = new ArrayList<>();
                for (int s = Quran.surahOf(first); s <= Quran.surahOf(last); s++) {
                    List<Object> ayahs = new ArrayList<>();
                    for (int a = 1; a <= Quran.ayahCount[s]; a++) {
                        int number = Quran.number(s, a);
                        if (number < first || number > last) continue;
                        ayahs.add(Map.of("ayah_number", a, "audio", String.format("%s/media/%s/%03d/%03d%03d.mp3", base, AYAH_AUDIO, s, s, a)));
                    }
                    surahs.add(Map.of("surah_name", Quran.transliteration[s], "surah_number", String.valueOf(s), "ayahs", ayahs));
                }
                item.put("number", n);
                item.put("surahs", surahs);
            }
            items.add(item);
        }
        m.put(p.get("type").equals("surah") ? "surahs" : "juzz", items);
        return m;
    }
}
