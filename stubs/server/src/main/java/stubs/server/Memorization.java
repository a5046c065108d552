// Stands in for: the app's server's memorization data: backup sync and restore per user, random
// quizzes from a question bank (quiz_bank.json, shipped here), exams (create, retake, delete)
// with their computed report, quiz history with paging and count, and exam review.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import graphql.schema.DataFetchingEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Memorization {
    private static final List<String> BACKUP_FIELDS =
        List.of("bookmark", "my_plan", "total_memorized", "pinned_ayah", "last_read", "favorites");
    /** Quiz fields a filter may name besides those in the bank. */
    private static final List<String> QUIZ_FIELDS = List.of("question_audio", "option1_audio", "option2_audio",
        "option3_audio", "option4_audio", "created_at", "updated_at", "examined_quizzes");

    /** The question bank by quiz id. */
    static final Map<String, Map<String, Object>> BANK = new LinkedHashMap<>();

    static {
        Map<String, Object> file = new Gson().fromJson(new InputStreamReader(
            Memorization.class.getResourceAsStream("quiz_bank.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Object>>() {}.getType());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> bank = (List<Map<String, Object>>) file.get("quizzes");
        for (Map<String, Object> q : bank) {
            for (String k : List.of("answer", "submission_time", "surah_number", "juz_number"))
                q.put(k, ((Number) q.get(k)).intValue());
            BANK.put((String) q.get("id"), q);
        }
    }

    private final State state;
    private final Accounts accounts;
    private final Random random = new Random();

    Memorization(State state, Accounts accounts) { this.state = state; this.accounts = accounts; }

    // ------------------------------------------------------------------ backup

    Map<String, Object> backupSync(DataFetchingEnvironment env) {
        State.User u = accounts.user(env);
        Map<String, Object> args = env.getArgument("args");
        Map<String, Object> b = state.backups.get(u.id);
        if (b == null) {
            b = new LinkedHashMap<>();
            b.put("id", state.newId("backup"));
            b.put("user_id", u.id);
            for (String f : BACKUP_FIELDS) b.put(f, null);
            b.put("created_at", state.now().toString());
            state.backups.put(u.id, b);
        }
        for (Map.Entry<String, Object> e : args.entrySet()) {
            if (BACKUP_FIELDS.contains(e.getKey())) b.put(e.getKey(), e.getValue());
            else if (!e.getKey().equals("id") && !e.getKey().equals("updated_at") && !e.getKey().equals("created_at"))
                throw new ApiError("BAD_USER_INPUT", "Unknown backup field: " + e.getKey());
        }
        b.put("updated_at", state.now().toString());
        return Map.of("message", "Backup saved");
    }

    /** The caller's backup; the token names the user (the where's user_id is not trusted). */
    Map<String, Object> backup(DataFetchingEnvironment env) {
        Map<String, Object> b = state.backups.get(accounts.user(env).id);
        if (b == null) throw new ApiError("NOT_FOUND", "No backup found");
        return b;
    }

    // ------------------------------------------------------------------ quizzes

    List<Map<String, Object>> quizzesRandom(DataFetchingEnvironment env) {
        double amount = ((Number) env.getArgument("amount")).doubleValue();
        if (amount < 1) throw new ApiError("BAD_USER_INPUT", "amount must be at least 1");
        Object where = env.getArgument("where");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> q : BANK.values()) {
            Map<String, Object> record = new LinkedHashMap<>(q);
            for (String f : QUIZ_FIELDS) record.putIfAbsent(f, null);
            if (Where.matches(record, where)) hits.add(quizView(q, env));
        }
        Collections.shuffle(hits, random);
        return hits.subList(0, Math.min((int) amount, hits.size()));
    }

    private static Map<String, Object> quizView(Map<String, Object> q, DataFetchingEnvironment env) {
        String base = env.getGraphQlContext().get("base");
        Map<String, Object> v = new LinkedHashMap<>(q);
        for (String k : List.of("question_url", "option1_url", "option2_url", "option3_url", "option4_url"))
            v.put(k, base + "/media/" + q.get(k));
        return v;
    }

    // ------------------------------------------------------------------ exams

    @SuppressWarnings("unchecked")
    Map<String, Object> examCreate(DataFetchingEnvironment env) {
        State.User u = accounts.user(env);
        Map<String, Object> data = env.getArgument("data");
        State.Exam x = new State.Exam();
        x.id = state.newId("exam");
        x.userId = u.id;
        x.createdAt = x.updatedAt = state.now();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case "type":
                    if (!"surah".equals(v) && !"juz".equals(v)) throw new ApiError("BAD_USER_INPUT", "type must be surah or juz");
                    x.type = (String) v;
                    break;
                case "submit_time_in_sec": x.submitTimeInSec = integer(v, "submit_time_in_sec"); break;
                case "user": break;   // the token names the user
                case "quiz_map":
                    for (Map<String, Object> m : created(v)) {
                        String quizId = (String) m.get("quiz_id");
                        if (!BANK.containsKey(quizId)) throw new ApiError("BAD_USER_INPUT", "Unknown quiz: " + quizId);
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", state.newId("examined-quiz"));
                        row.put("quiz_id", quizId);
                        row.put("answer", answer(m.get("answer")));
                        x.quizMap.add(row);
                    }
                    break;
                case "surah_map":
                    for (Map<String, Object> m : created(v)) {
                        int s = integer(m.get("surah_number"), "surah_number");
                        if (!Quran.validSurah(s)) throw new ApiError("BAD_USER_INPUT", "No surah " + s);
                        x.surahs.add(s);
                    }
                    break;
                case "juz_map":
                    for (Map<String, Object> m : created(v)) {
                        int j = integer(m.get("juz_number"), "juz_number");
                        if (j < 1 || j > 30) throw new ApiError("BAD_USER_INPUT", "No juz " + j);
                        x.juzs.add(j);
                    }
                    break;
                default: throw new ApiError("BAD_USER_INPUT", "Unknown exam field: " + e.getKey());
            }
        }
        if (x.type == null) throw new ApiError("BAD_USER_INPUT", "type is required");
        state.exams.put(x.id, x);
        return Map.of("message", "Exam submitted", "exam", examView(x, env));
    }

    /** Retake: submit_time_in_sec {set}, quiz_map.updateMany [{where, data: {answer: {set}}}]. */
    @SuppressWarnings("unchecked")
    Map<String, Object> examUpdate(DataFetchingEnvironment env) {
        State.Exam x = uniqueExam(env);
        Map<String, Object> data = env.getArgument("data");
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = setValue(e.getValue());
            switch (e.getKey()) {
                case "submit_time_in_sec": x.submitTimeInSec = integer(v, "submit_time_in_sec"); break;
                case "quiz_map": {
                    Map<String, Object> nested = (Map<String, Object>) v;
                    for (String op : nested.keySet())
                        if (!op.equals("updateMany")) throw new ApiError("BAD_USER_INPUT", "Unsupported quiz_map operation: " + op);
                    for (Object o : Where.list(nested.get("updateMany"))) {
                        Map<String, Object> upd = (Map<String, Object>) o;
                        Map<String, Object> rowData = (Map<String, Object>) upd.get("data");
                        for (Map<String, Object> row : x.quizMap) {
                            Map<String, Object> record = new LinkedHashMap<>(row);
                            record.put("exam_id", x.id);
                            if (!Where.matches(record, upd.get("where"))) continue;
                            for (Map.Entry<String, Object> d : rowData.entrySet()) {
                                if (!d.getKey().equals("answer")) throw new ApiError("BAD_USER_INPUT", "Field cannot be updated: " + d.getKey());
                                row.put("answer", answer(setValue(d.getValue())));
                            }
                        }
                    }
                    break;
                }
                default: throw new ApiError("BAD_USER_INPUT", "Field cannot be updated: " + e.getKey());
            }
        }
        x.updatedAt = state.now();
        return Map.of("message", "Exam updated", "exam", examView(x, env));
    }

    Map<String, Object> examDelete(DataFetchingEnvironment env) {
        State.Exam x = uniqueExam(env);
        state.exams.remove(x.id);
        return Map.of("message", "Exam deleted", "exam", examView(x, env));
    }

    List<Map<String, Object>> exams(DataFetchingEnvironment env) {
        return Where.page(myExams(env), env.getArgument("orderBy"), env.getArgument("skip"), env.getArgument("take"));
    }

    int examsCount(DataFetchingEnvironment env) { return myExams(env).size(); }

    Map<String, Object> exam(DataFetchingEnvironment env) {
        List<Map<String, Object>> hits = myExams(env);
        if (hits.isEmpty()) throw new ApiError("NOT_FOUND", "Exam not found");
        return hits.get(0);
    }

    /** The caller's exams that match where; user_id/user in where are left to the token. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> myExams(DataFetchingEnvironment env) {
        String userId = accounts.user(env).id;
        Map<String, Object> where = env.getArgument("where");
        if (where != null) {
            where = new LinkedHashMap<>(where);
            where.remove("user_id");
            where.remove("user");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Exam x : state.exams.values())
            if (x.userId.equals(userId)) {
                Map<String, Object> v = examView(x, env);
                if (Where.matches(v, where)) out.add(v);
            }
        return out;
    }

    @SuppressWarnings("unchecked")
    private State.Exam uniqueExam(DataFetchingEnvironment env) {
        Map<String, Object> where = env.getArgument("where");
        Object id = where.get("id");
        State.Exam x = id instanceof String ? state.exams.get(id) : null;
        if (x == null || !x.userId.equals(accounts.user(env).id)) throw new ApiError("NOT_FOUND", "Exam not found");
        Map<String, Object> rest = new LinkedHashMap<>(where);
        rest.remove("id");
        if (!Where.matches(examView(x, env), rest)) throw new ApiError("NOT_FOUND", "Exam not found");
        return x;
    }

    private Map<String, Object> examView(State.Exam x, DataFetchingEnvironment env) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", x.id);
        v.put("user_id", x.userId);
        v.put("type", x.type);
        v.put("submit_time_in_sec", x.submitTimeInSec);
        v.put("created_at", x.createdAt.toString());
        v.put("updated_at", x.updatedAt.toString());
        State.User u = state.users.get(x.userId);
        v.put("user", u == null ? null : Accounts.view(u));
        List<Map<String, Object>> quizMap = new ArrayList<>();
        int correct = 0, incorrect = 0;
        for (Map<String, Object> row : x.quizMap) {
            Map<String, Object> quiz = BANK.get(row.get("quiz_id"));
            Map<String, Object> r = new LinkedHashMap<>(row);
            r.put("quiz", quizView(quiz, env));
            quizMap.add(r);
            int answer = (Integer) row.get("answer");
            if (answer == (Integer) quiz.get("answer")) correct++;
            else if (answer != 0) incorrect++;   // 0: not answered
        }
        v.put("quiz_map", quizMap);
        List<Map<String, Object>> surahMap = new ArrayList<>(), juzMap = new ArrayList<>();
        int totalAyah = 0;
        for (int s : x.surahs) {
            surahMap.add(Map.of("surah_number", s));
            totalAyah += Quran.ayahCount[s];
        }
        for (int j : x.juzs) {
            juzMap.add(Map.of("juz_number", j));
            totalAyah += Quran.juzLast(j) - Quran.juzFirst(j) + 1;
        }
        v.put("surah_map", surahMap);
        v.put("juz_map", juzMap);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("correct_answer", correct);
        report.put("incorrect_answer", incorrect);
        report.put("total_ayah", totalAyah);
        report.put("total_question", x.quizMap.size());
        v.put("report", report);
        return v;
    }

    // ------------------------------------------------------------------ helpers

    /** Rows of a nested create: {createMany: {data: [...]}} and/or {create: [...]}. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> created(Object nested) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) nested).entrySet()) {
            Object list;
            if (e.getKey().equals("createMany")) list = ((Map<String, Object>) e.getValue()).get("data");
            else if (e.getKey().equals("create")) list = e.getValue();
            else throw new ApiError("BAD_USER_INPUT", "Unsupported nested operation: " + e.getKey());
            for (Object o : Where.list(list)) rows.add((Map<String, Object>) o);
        }
        return rows;
    }

    private static Object setValue(Object v) {
        return v instanceof Map && ((Map<?, ?>) v).containsKey("set") ? ((Map<?, ?>) v).get("set") : v;
    }

    private static int answer(Object v) {
        int a = integer(v, "answer");
        if (a < 0 || a > 4) throw new ApiError("BAD_USER_INPUT", "answer must be 0 to 4");
        return a;
    }

    private static int integer(Object v, String name) {
        if (!(v instanceof Number)) throw new ApiError("BAD_USER_INPUT", name + " must be a number");
        return ((Number) v).intValue();
    }
}
