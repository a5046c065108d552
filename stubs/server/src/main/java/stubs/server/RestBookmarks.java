// Stands in for: the app's server's REST bookmark lists of the older screens (/bookmarks/juzz,
// /bookmarks/surahs), read from and written to the bookmarks of the user's backup (the GraphQL side).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET bookmarks/juzz: each juz holding bookmarked ayahs, with its surahs and their ayahs there;
 * GET bookmarks/surahs: each surah holding bookmarked ayahs; DELETE bookmarks/juzz/N[?surah_number=S]:
 * removes the user's bookmarks of juz N (of surah S in it only) from every folder, then answers as
 * GET bookmarks/juzz. The bearer token names the user.
 */
final class RestBookmarks {
    private static final Pattern JUZ = Pattern.compile("/bookmarks/juzz/(\\d+)");

    private RestBookmarks() {}

    static void handle(HttpExchange ex, State state) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod(), query = ex.getRequestURI().getQuery();
            Map<String, Object> body = new LinkedHashMap<>();
            int status = 200;
            synchronized (state) {
                Map<String, Object> backup = null;
                String token = StubServer.bearer(ex);
                State.Token t = token == null ? null : state.accessTokens.get(token);
                if (t == null || !t.expiresAt.isAfter(state.now())) status = 401;
                else backup = state.backups.get(t.userId);
                Matcher m = JUZ.matcher(path);
                if (status != 200) {
                    body.put("message", "Invalid or expired token");
                } else if (method.equals("GET") && path.equals("/bookmarks/surahs")) {
                    body.put("payload", surahs(bookmarked(backup)));
                } else if (method.equals("GET") && path.equals("/bookmarks/juzz")) {
                    body.put("payload", juzz(bookmarked(backup)));
                } else if (method.equals("DELETE") && m.matches()) {
                    Integer surah = query != null && query.matches("surah_number=\\d+") ? Integer.valueOf(query.substring(13)) : null;
                    if (backup != null) remove(backup, Integer.parseInt(m.group(1)), surah, state);
                    body.put("payload", juzz(bookmarked(backup)));
                } else {
                    status = 404;
                    body.put("message", "No such list: " + method + " " + path);
                }
            }
            body.put("error", status != 200);
            body.put("status_code", status);
            StubServer.send(ex, status, "application/json; charset=utf-8", Api.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The ayahs bookmarked in any folder of the backup ([{name, color_code, list:[{surah_number, ayah:[{numberinsurah}]}]}]), by surah. */
    private static TreeMap<Integer, TreeSet<Integer>> bookmarked(Map<String, Object> backup) {
        TreeMap<Integer, TreeSet<Integer>> out = new TreeMap<>();
        if (backup == null) return out;
        for (Object folder : Where.list(backup.get("bookmark")))
            for (Object entry : Where.list(((Map<?, ?>) folder).get("list"))) {
                int s = number(((Map<?, ?>) entry).get("surah_number"));
                for (Object a : Where.list(((Map<?, ?>) entry).get("ayah")))
                    out.computeIfAbsent(s, k -> new TreeSet<>()).add(number(((Map<?, ?>) a).get("numberinsurah")));
            }
        return out;
    }

    private static List<Object> surahs(TreeMap<Integer, TreeSet<Integer>> marks) {
        List<Object> out = new ArrayList<>();
        marks.forEach((s, ayahs) -> out.add(surah(s, new ArrayList<>(ayahs), 1, Quran.ayahCount[s])));
        return out;
    }

    private static List<Object> juzz(TreeMap<Integer, TreeSet<Integer>> marks) {
        List<Object> out = new ArrayList<>();
        for (int j = 1; j <= 30; j++) {
            List<Object> surahs = new ArrayList<>();
            int first = Quran.juzFirst(j), last = Quran.juzLast(j);
            for (int s = Quran.surahOf(first); s <= Quran.surahOf(last); s++) {
                List<Integer> ayahs = new ArrayList<>();
                for (int a : marks.getOrDefault(s, new TreeSet<>())) if (Quran.juzOf(s, a) == j) ayahs.add(a);
                if (!ayahs.isEmpty()) surahs.add(surah(s, ayahs, Math.max(first, Quran.number(s, 1)) - Quran.number(s, 1) + 1,
                    Math.min(last, Quran.number(s, Quran.ayahCount[s])) - Quran.number(s, 1) + 1));
            }
            if (surahs.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", "juz-" + j);
            m.put("juz_number", j);
            m.put("name", "Juz " + j);
            m.put("surahs", surahs);
            out.add(m);
        }
        return out;
    }

    /** A surah with its bookmarked ayahs; firstAyah and lastAyah bound the part shown (in a juz, the part in it). */
    private static Map<String, Object> surah(int s, List<Integer> ayahs, int firstAyah, int lastAyah) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", "surah-" + s);
        m.put("surah_number", s);
        m.put("surah_name", Quran.transliteration[s]);
        m.put("ayah_count", Quran.ayahCount[s]);
        m.put("bookmarked_ayah_count", ayahs.size());
        m.put("first_ayah", firstAyah);
        m.put("last_ayah", lastAyah);
        m.put("bookmarked_ayahs", ayahs);
        return m;
    }

    /** Drops the ayahs of juz (and of surah, when given) from every folder; surahs left with none go. */
    private static void remove(Map<String, Object> backup, int juz, Integer surah, State state) {
        List<Object> folders = new ArrayList<>();
        for (Object folder : Where.list(backup.get("bookmark"))) {
            List<Object> list = new ArrayList<>();
            for (Object entry : Where.list(((Map<?, ?>) folder).get("list"))) {
                int s = number(((Map<?, ?>) entry).get("surah_number"));
                List<Object> ayahs = new ArrayList<>();
                for (Object a : Where.list(((Map<?, ?>) entry).get("ayah")))
                    if (Quran.juzOf(s, number(((Map<?, ?>) a).get("numberinsurah"))) != juz || (surah != null && surah != s)) ayahs.add(a);
                if (ayahs.isEmpty()) continue;
                Map<Object, Object> e = new LinkedHashMap<>((Map<?, ?>) entry);
                e.put("ayah", ayahs);
                list.add(e);
            }
            Map<Object, Object> f = new LinkedHashMap<>((Map<?, ?>) folder);
            f.put("list", list);
            folders.add(f);
        }
        backup.put("bookmark", folders);
        backup.put("updated_at", state.now().toString());
    }

    private static int number(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }
}
