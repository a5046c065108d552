/*
 * Converts a QuizSubmission to and from JSON: an id, an exam type, a submit time, a nested report
 * and user, and three optional lists. fromJson dispatches on the name index from RESPONSE_NAMES.
 * It hands nested objects to QuizStatsAdapter, UserInfoAdapter, UserAnswerAdapter,
 * SurahNumberAdapter3 and JuzNumberAdapter2, and decodes type by hand against the ExamType raw
 * values. After the loop it requires the five scalar and object fields, while the lists may stay
 * null. toJson writes the eight names in the same order and writes type as its raw string.
 */
package app.graphql.response;

import app.graphql.QuizSubmission;
import app.graphql.Report;
import app.graphql.SurahMap;
import app.graphql.UserProfile;
import app.input.ExamType;
import com.apollographql.apollo3.api.ListAdapter;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizSubmissionAdapter implements Adapter<QuizSubmission> {
    public static final QuizSubmissionAdapter INSTANCE = new QuizSubmissionAdapter();
    /**
     * Indexes 0 to 7 match the switch cases. Here quiz_map is index 5, surah_map is index 6 and
     * juz_map is index 7, a different order from QuizRecordAdapter.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id","type","submit_time_in_sec","report","user","quiz_map","surah_map","juz_map"});

    @Override
    public QuizSubmission fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String _id = null;
        ExamType examType = null;
        Integer submit_time_in_sec = null;
        Report report = null;
        UserProfile user = null;
        List<SurahMap> surah_map2 = null;
        List quiz_map = null;
        List juzMap2 = null;

        loop: while(true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0:
                    _id = Adapters.StringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 1: {
                    // type is read as a plain string and matched to an enum constant here, not
                    // through an adapter.
                    String rawValue = reader.nextString();
                    Intrinsics.checkNotNull(rawValue);
                    // Reset so that an unknown string in a repeated type name becomes UNKNOWN__
                    // instead of keeping the previous match.
                    examType = null;
                    // Linear scan over all constants: the first whose rawValue equals the string
                    // is chosen, and the loop stops there.
                    for (ExamType candidate : ExamType.values()) {
                        if (candidate.rawValue.equals(rawValue)) {
                            examType = candidate;
                            break;
                        }
                    }
                    // values this client does not know fall back to UNKNOWN__
                    if (examType == null) {
                        examType = ExamType.UNKNOWN__;
                    }
                    break;
                }
                case 2:
                    submit_time_in_sec = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 3:
                    // report and user are required objects with no nullable wrapper, unlike the
                    // three lists that follow.
                    report = Adapters.obj(QuizStatsAdapter.INSTANCE).fromJson(reader,customScalarAdapters);
                    break;
                case 4:
                    user = Adapters.obj(UserInfoAdapter.INSTANCE).fromJson(reader,customScalarAdapters);
                    break;
                case 5:
                    quiz_map = (List) Adapters.nullable(new ListAdapter<>(Adapters.obj(UserAnswerAdapter.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                case 6:
                    surah_map2 = Adapters.nullable(new ListAdapter<>(Adapters.obj(SurahNumberAdapter3.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                case 7:
                    juzMap2 = (List) Adapters.nullable(new ListAdapter<>(Adapters.obj(JuzNumberAdapter2.INSTANCE))).fromJson(reader,customScalarAdapters);
                    break;
                default:
                    // The labelled break exits the while loop so that the required-field checks
                    // below run.
                    break loop;
            }
        }
        // Only these five are checked; quiz_map, surah_map2 and juzMap2 pass into the constructor
        // possibly null.
        Intrinsics.checkNotNull(_id);
        // examType can be null here only if type was never read, since any unmatched string has
        // already become UNKNOWN__.
        Intrinsics.checkNotNull(examType);
        Intrinsics.checkNotNull(submit_time_in_sec);
        Intrinsics.checkNotNull(report);
        Intrinsics.checkNotNull(user);
        return new QuizSubmission(_id,examType,submit_time_in_sec,report,user,quiz_map,surah_map2,juzMap2);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, QuizSubmission value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer,customScalarAdapters,value.id);
        writer.name("type");
        // The enum's rawValue is written, so a value decoded as UNKNOWN__ is written back as that
        // constant's rawValue, not as the unrecognised string that was read.
        writer.value(value.type.rawValue);
        writer.name("submit_time_in_sec");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.submitTimeInSec);
        writer.name("report");
        Adapters.obj(QuizStatsAdapter.INSTANCE).toJson(writer,customScalarAdapters,value.report);
        writer.name("user");
        Adapters.obj(UserInfoAdapter.INSTANCE).toJson(writer,customScalarAdapters,value.user);
        writer.name("quiz_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(UserAnswerAdapter.INSTANCE))).toJson(writer,customScalarAdapters,value.quizMap);
        writer.name("surah_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(SurahNumberAdapter3.INSTANCE))).toJson(writer,customScalarAdapters,value.surahMap);
        writer.name("juz_map");
        Adapters.nullable(new ListAdapter<>(Adapters.obj(JuzNumberAdapter2.INSTANCE))).toJson(writer,customScalarAdapters,value.juzMap);
    }
}
