/*
 * Maps an ExamRecord to and from a JSON object with id, user_id and three optional lists of nested
 * objects. fromJson switches on the index of each name in RESPONSE_NAMES, so the case numbers must
 * stay in the same order as that list. The lists reuse the per-item adapters SurahNumberAdapter,
 * JuzNumberAdapter3 and QuizAnswerAdapter, each wrapped in Adapters.obj, a ListAdapter and
 * Adapters.nullable. toJson writes all five names in list order, passing the list fields through
 * the same nullable wrappers.
 */
package app.graphql.response;

import app.graphql.ExamRecord;
import app.graphql.JuzMap2;
import com.apollographql.apollo3.api.ListAdapter;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import api.Adapter;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizRecordAdapter implements Adapter<ExamRecord> {
    public static final QuizRecordAdapter INSTANCE = new QuizRecordAdapter();
    /**
     * Order matters: index 0 is id and index 4 is quiz_map, matching the switch cases below. For
     * example, a surah_map name yields index 2 and is parsed as a list of SurahNumberAdapter
     * objects.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id","user_id","surah_map","juz_map","quiz_map"});
    @Override
    public ExamRecord fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {

        String id = null;
        String user_id = null;
        List surah = null;
        List<JuzMap2> juz_map = null;
        List quiz_map = null;
        // The loop ends only through the default branch, which returns. If a name appears twice,
        // the later value overwrites the earlier one.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 1:
                    user_id = Adapters.StringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 2:
                    // The nullable wrapper is what lets this list, unlike id and user_id, be left
                    // null in the record.
                    surah = (List) Adapters.nullable(new ListAdapter<>(Adapters.obj(SurahNumberAdapter.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                case 3:
                    juz_map = Adapters.nullable(new ListAdapter<>(Adapters.obj(JuzNumberAdapter3.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                case 4:
                    quiz_map = (List) Adapters.nullable(new ListAdapter<>(Adapters.obj(QuizAnswerAdapter.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                default:
                    // Only id and user_id are required. The three lists go into ExamRecord
                    // unchecked, so each stays null when its name never appeared.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(user_id);
                    return  new ExamRecord(id,user_id,surah,juz_map,quiz_map);

            }
        }

    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ExamRecord value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer,customScalarAdapters,value.id);
        writer.name("user_id");
        Adapters.StringAdapter.toJson(writer,customScalarAdapters,value.userId);
        writer.name("surah_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(SurahNumberAdapter.INSTANCE))).toJson(writer,customScalarAdapters,value.surahMap);
        writer.name("juz_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(JuzNumberAdapter3.INSTANCE))).toJson(writer,customScalarAdapters,value.juzMap);
        writer.name("quiz_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(QuizAnswerAdapter.INSTANCE))).toJson(writer,customScalarAdapters,value.quizMap);

    }
}
