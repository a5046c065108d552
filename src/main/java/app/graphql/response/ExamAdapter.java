/*
 * Reads and writes an exam record as GraphQL JSON. fromJson loops over the object's keys, keeping
 * each recognised field in a local, and builds an Exam once the key lookup gives an index outside
 * the listed names; toJson writes the same five keys back in a fixed order. The three list fields
 * are handed to SurahNumberVariableAdapter, JuzMapAdapter and QuizAnswerAdapter2, each wrapped as
 * a nullable object adapter, so those values may be null while id and user_id must be present.
 * ExamResponseAdapter2 uses the shared INSTANCE for its exam field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.Exam;
import collections.ArrayUtils;
import json.JsonReader;
import json.JsonWriter2;
import app.quarelia.DelegateHolder;
import adapter.AdapterHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExamAdapter implements Adapter {
    public static final ExamAdapter INSTANCE = new ExamAdapter();
    /**
     * Key order matters: selectName reports a position in this list, and the switch in fromJson
     * maps positions 0 to 4 to fields, so reordering these names without the cases would store
     * values in the wrong fields.
     */
    public static final List FIELD_NAMES = ArrayUtils.asList(new String[]{"id", "user_id", "surah_map", "juz_map", "quiz_map"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List quizMap = null;
        AdapterHolder surahMapAdapter;
        AdapterHolder juzMapAdapter;
        AdapterHolder quizMapAdapter;

        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null, userId = null;
        List surahMap = null, juzMap = null;

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    userId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // The wrapper is rebuilt on every hit; nullable lets a JSON null leave
                    // surahMap null, and the result is cast to List.
                    surahMapAdapter = Adapters.obj(SurahNumberVariableAdapter.INSTANCE);
                    surahMap = (List) Adapters.nullable(new DelegateHolder(surahMapAdapter)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    juzMapAdapter = Adapters.obj(JuzMapAdapter.INSTANCE);
                    juzMap = (List) Adapters.nullable(new DelegateHolder(juzMapAdapter)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    quizMapAdapter = Adapters.obj(QuizAnswerAdapter2.INSTANCE);
                    quizMap = (List) Adapters.nullable(new DelegateHolder(quizMapAdapter)).fromJson(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 4 ends reading; only id and userId are checked, so absent
                // list keys leave those fields null instead of failing.
                default:
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(userId);
                    return new Exam(id, userId, surahMap, juzMap, quizMap);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((Exam) value, "value");
        // No object is opened or closed here, so an object must already be open before these five
        // name/value pairs are written.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((Exam) value).id);
        writer.name("user_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((Exam) value).userId);
        writer.name("surah_map");
        AdapterHolder surahMapAdapter = Adapters.obj(SurahNumberVariableAdapter.INSTANCE);
        Adapters.nullable(new DelegateHolder(surahMapAdapter)).toJson(writer, customScalarAdapters, ((Exam) value).surahMap);
        writer.name("juz_map");
        AdapterHolder juzMapAdapter = Adapters.obj(JuzMapAdapter.INSTANCE);
        Adapters.nullable(new DelegateHolder(juzMapAdapter)).toJson(writer, customScalarAdapters, ((Exam) value).juzMap);
        writer.name("quiz_map");
        AdapterHolder quizMapAdapter = Adapters.obj(QuizAnswerAdapter2.INSTANCE);
        Adapters.nullable(new DelegateHolder(quizMapAdapter)).toJson(writer, customScalarAdapters, ((Exam) value).quizMap);
    }
}
