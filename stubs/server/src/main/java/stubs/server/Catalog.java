// Stands in for: the app's server's content catalog: reciters with their audio resources, surah
// and ayah media links, the translations list (paging and count), and the REST `surahs` and
// `juzz` lists of the older screens.
package stubs.server;

import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    static final String AYAH = "ayah-wise-recitation", SURAH = "surah-wise-recitation", ZIP = "surah-wise-zip";
    /** Audio resources: identifier -> wise. */
    static final Map<String, String> RESOURCES = new LinkedHashMap<>();
    private static final List<Map<String, Object>> RECITERS = new ArrayList<>();
    /** Translations: identifier, locale code, locale name, translator. */
    private static final String[][] TRANSLATIONS = {
        {"en_sahih_international_data.db", "en", "English", "Saheeh International"},
        {"bn-text-traslation-bayaan", "bn", "Bengali", "Bayaan"},
        {"bn_muhiuddin_khan_data.db", "bn", "Bengali", "Muhiuddin Khan"},
        {"es_garcia_data.db", "es", "Spanish", "Muhammad Isa Garcia"},
        {"fr_hamidullah_data.db", "fr", "French", "Muhammad Hamidullah"},
        {"id_indonesian_affairs_data.db", "id", "Indonesian", "Indonesian Islamic Affairs Ministry"},
        {"ru_kuliev_data.db", "ru", "Russian", "Elmir Kuliev"},
        {"sv_bernstrom_data.db", "sv", "Swedish", "Knut Bernstrom"},
        {"tr_diyanet_data.db", "tr", "Turkish", "Diyanet"},
        {"ur_maududi_data.db", "ur", "Urdu", "Abul A'la Maududi"},
        {"zh_makin_data.db", "zh", "Chinese", "Muhammad Makin"},
    };
    private static final String CATALOG_DATE = "2024-01-01T00:00:00.000Z";

    static {
        reciter("Mishary Rashid Alafasy", "Imam of the Grand Mosque of Kuwait", "alafasy", "48kbps",
            "مشاري راشد العفاسي", "মিশারি রাশিদ আল-আফাসি");
        reciter("Abdul Basit Abdus Samad", "Egyptian reciter, murattal style", "abdulbasit", "64kbps",
            "عبد الباسط عبد الصمد", "আব্দুল বাসিত আব্দুস সামাদ");
        reciter("Mahmoud Khalil Al-Husary", "Egyptian reciter, known for his precise tajweed", "husary", "64kbps",
            "محمود خليل الحصري", "মাহমুদ খলিল আল-হুসারি");
    }

    private static void reciter(String name, String details, String key, String rate, String ar, String bn) {
        String[][] res = {{"ar-audio-" + key + "-ayah", AYAH}, {"ar-audio-" + key + "-" + rate, SURAH}, {"ar-audio-" + key + "-zip", ZIP}};
        List<Map<String, Object>> resources = new ArrayList<>();
        for (String[] r : res) {
            RESOURCES.put(r[0], r[1]);
            resources.add(Map.of("resource", Map.of("identifier", r[0], "wise", r[1])));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("details", details);
        m.put("resources", resources);
        m.put("reciter_translations", List.of(Map.of("locale_code", "en", "name", name),
            Map.of("locale_code", "ar", "name", ar), Map.of("locale_code", "bn", "name", bn)));
        RECITERS.add(m);
    }

    private final State state;

    Catalog(State state) { this.state = state; }

    List<Map<String, Object>> reciters(DataFetchingEnvironment env) { return RECITERS; }

    // ------------------------------------------------------------------ media links

    /** surahs(where, where_media): each matching surah with its surah-wise media (audio and zip). */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> surahs(DataFetchingEnvironment env) {
        String base = env.getGraphQlContext().get("base");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int s = 1; s <= Quran.SURAHS; s++) {
            Map<String, Object> surah = new LinkedHashMap<>();
            surah.put("id", String.valueOf(s));
            surah.put("number", s);
            surah.put("name", Quran.name[s]);
            surah.put("transliteration", Quran.transliteration[s]);
            surah.put("ayah_count", Quran.ayahCount[s]);
            if (!Where.matches(surah, env.getArgument("where"))) continue;
            List<Map<String, Object>> mediaMap = new ArrayList<>();
            for (Map.Entry<String, String> r : RESOURCES.entrySet()) {
                if (r.getValue().equals(AYAH)) continue;
                boolean zip = r.getValue().equals(ZIP);
                String path = r.getKey() + "/" + String.format("%03d", s) + (zip ? ".zip" : ".mp3");
                Map<String, Object> relation = relation(r.getKey(), base, path);
                relation.put("surah_number", s);
                relation.put("surah", surah);
                if (!Where.matches(relation, env.getArgument("where_media"))) continue;
                ((Map<String, Object>) relation.get("media")).put("size",
                    zip ? Media.surahZip(r.getKey(), s).length : Media.mp3Size(Quran.ayahCount[s]));
                mediaMap.add(relation);
            }
            surah.put("media_map", mediaMap);
            out.add(surah);
        }
        return out;
    }

    /** ayahs(where, where_media): each matching ayah with its ayah-wise media. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> ayahs(DataFetchingEnvironment env) {
        String base = env.getGraphQlContext().get("base");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Quran.AYAHS) {
            if (!Where.matches(a, env.getArgument("where"))) continue;
            Map<String, Object> ayah = new LinkedHashMap<>(a);
            List<Map<String, Object>> medias = new ArrayList<>();
            for (Map.Entry<String, String> r : RESOURCES.entrySet()) {
                if (!r.getValue().equals(AYAH)) continue;
                String path = r.getKey() + "/" + Media.ayahFile((Integer) a.get("surah_number"), (Integer) a.get("numberinsurah"));
                Map<String, Object> relation = relation(r.getKey(), base, path);
                ((Map<String, Object>) relation.get("media")).put("size", Media.mp3Size(1));
                relation.put("ayah_number", a.get("number"));
                relation.put("ayah", a);
                if (Where.matches(relation, env.getArgument("where_media"))) medias.add(relation);
            }
            ayah.put("medias", medias);
            out.add(ayah);
        }
        return out;
    }

    private static Map<String, Object> relation(String resource, String base, String path) {
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("id", path);
        media.put("url", base + "/media/" + path);
        media.put("file_path", path);
        media.put("resource_identifier", resource);
        media.put("size", null);
        media.put("stored_at", "local");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", path);
        r.put("media_id", path);
        r.put("resource_identifier", resource);
        r.put("media", media);
        r.put("resource", Map.of("identifier", resource, "wise", RESOURCES.get(resource)));
        return r;
    }

    // ------------------------------------------------------------------ translations

    List<Map<String, Object>> translations(DataFetchingEnvironment env) {
        List<Map<String, Object>> page = Where.page(translationRecords(env), env.getArgument("orderBy"),
            env.getArgument("skip"), env.getArgument("take"));
        String base = env.getGraphQlContext().get("base");
        for (Map<String, Object> t : page) {   // the file's size, made on demand for the page only
            String[] row = translation((String) t.get("identifier"));
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("file_path", t.get("file_path"));
            media.put("url", base + "/media/" + t.get("file_path"));
            media.put("size", Media.translationDb(row[0], row[3]).length);
            media.put("stored_at", "local");
            t.put("media", media);
        }
        return page;
    }

    int translationsCount(DataFetchingEnvironment env) { return translationRecords(env).size(); }

    private List<Map<String, Object>> translationRecords(DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < TRANSLATIONS.length; i++) {
            String[] t = TRANSLATIONS[i];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "translation-" + (i + 1));
            m.put("identifier", t[0]);
            m.put("locale_code", t[1]);
            m.put("locale", Map.of("code", t[1], "name", t[2]));
            m.put("translator_name", t[3]);
            m.put("file_path", "translations/" + t[0]);
            m.put("media", null);
            m.put("version", 1);
            m.put("created_at", CATALOG_DATE);
            m.put("updated_at", CATALOG_DATE);
            if (Where.matches(m, env.getArgument("where"))) out.add(m);
        }
        return out;
    }

    static String[] translation(String identifier) {
        for (String[] t : TRANSLATIONS) if (t[0].equals(identifier)) return t;
        return null;
    }

    // ------------------------------------------------------------------ REST lists (older screens)

    /** GET surahs?per_page=&page=[&load_user_data=true]: the envelope the older screens read. */
    Map<String, Object> restSurahs(Map<String, String> query, String token) {
        List<Object> all = new ArrayList<>();
        List<Integer> memorized = memorized(query, token);
        for (int s = 1; s <= Quran.SURAHS; s++) all.add(surahModel(s, memorized));
        return envelope(all, query, "Surahs");
    }

    Map<String, Object> restJuzz(Map<String, String> query, String token) {
        List<Integer> memorized = memorized(query, token);
        List<Object> all = new ArrayList<>();
        for (int j = 1; j <= 30; j++) {
            int first = Quran.juzFirst(j), last = Quran.juzLast(j);
            List<Object> surahs = new ArrayList<>();
            int memorizedSurahs = 0;
            for (int s = Quran.surahOf(first); s <= Quran.surahOf(last); s++) {
                Map<String, Object> m = surahModel(s, memorized);
                surahs.add(m);
                if ((Integer) m.get("memorized_ayah_count") == Quran.ayahCount[s]) memorizedSurahs++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", "juz-" + j);
            m.put("number", j);
            m.put("name", "Juz " + j);
            m.put("surahs", surahs);
            m.put("total_surah", surahs.size());
            m.put("memorized_surah", memorizedSurahs);
            m.put("memorized_ayah_count", memorized.stream().filter(n -> n >= first && n <= last).count());
            m.put("ayah_count", last - first + 1);
            m.put("juz_wise_bookmarked_ayah_count", 0);
            m.put("isSelected", false);
            m.put("first_ayah", first);
            m.put("last_ayah", last);
            all.add(m);
        }
        return envelope(all, query, "Juzz");
    }

    private static Map<String, Object> surahModel(int s, List<Integer> memorized) {
        int first = Quran.firstNumber[s], last = first + Quran.ayahCount[s] - 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", "surah-" + s);
        m.put("number", s);
        m.put("name", Quran.name[s]);
        m.put("revealed", Quran.revealed[s]);
        m.put("translation", Quran.translation[s]);
        m.put("pronunciation", Quran.transliteration[s]);
        m.put("memorized_ayah_count", (int) memorized.stream().filter(n -> n >= first && n <= last).count());
        m.put("ayah_count", Quran.ayahCount[s]);
        m.put("isSelected", false);
        m.put("first_ayah", ayahModel(s, 1));
        m.put("last_ayah", ayahModel(s, Quran.ayahCount[s]));
        m.put("isFavorite", false);
        return m;
    }

    private static Map<String, Object> ayahModel(int s, int a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("surah_number", s);
        m.put("number", Quran.number(s, a));
        m.put("numberinsurah", a);
        m.put("juz_number", Quran.juzOf(s, a));
        return m;
    }

    /** With load_user_data and a valid token: the ayah numbers memorized in the user's backup. */
    private List<Integer> memorized(Map<String, String> query, String token) {
        List<Integer> out = new ArrayList<>();
        if (!"true".equals(query.get("load_user_data")) || token == null) return out;
        State.Token t = state.accessTokens.get(token);
        if (t == null || !t.expiresAt.isAfter(state.now())) throw new ApiError("UNAUTHENTICATED", "Invalid or expired token");
        Map<String, Object> backup = state.backups.get(t.userId);
        if (backup == null) return out;
        for (Object o : Where.list(backup.get("total_memorized")))
            if (o instanceof Map && ((Map<?, ?>) o).get("number") instanceof Number)
                out.add(((Number) ((Map<?, ?>) o).get("number")).intValue());
        return out;
    }

    private static Map<String, Object> envelope(List<Object> all, Map<String, String> query, String what) {
        int perPage = positive(query.get("per_page"), "per_page"), page = positive(query.get("page"), "page");
        int from = Math.min((page - 1) * perPage, all.size()), to = Math.min(from + perPage, all.size());
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", page);
        meta.put("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        meta.put("per_page", perPage);
        meta.put("total", all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", false);
        m.put("errors", null);
        m.put("message", what);
        m.put("status_code", 200);
        m.put("meta_data", meta);
        m.put("payload", all.subList(from, to));
        return m;
    }

    private static int positive(String v, String name) {
        try {
            int n = Integer.parseInt(v);
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("BAD_USER_INPUT", name + " must be a positive number");
    }
}
