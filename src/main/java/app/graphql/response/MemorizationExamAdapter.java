/*
 * Converts one memorization exam record to a MemorizationExam and back. The record has seven
 * fields, including nested lists of surah and juz entries and a score report. Decoding stores each
 * recognised field in a local slot and builds the object once an index outside 0 to 6 appears,
 * while encoding writes the fields in the same order as RESPONSE_NAMES. SurahNumberAdapter,
 * JuzNumberAdapter and ExamScoresAdapter handle the nested parts, and QuranExamsAdapter calls this
 * adapter once per exam.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.ExamReport;
import app.graphql.MemorizationExam;
import app.input.ExamType;

public final class MemorizationExamAdapter implements f1.a_2 {
    public static final MemorizationExamAdapter INSTANCE = new MemorizationExamAdapter();
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"id", "type", "created_at", "submit_time_in_sec", "surah_map", "juz_map", "report"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        ExamType examType = null;
        // created_at is kept as a plain Object and passed unchanged to the constructor and back to
        // the writer.
        Object obj = null;
        Integer num = null;
        List list = null;
        List list2 = null;
        ExamReport examReport = null;
        while (true) {
            switch (reader.E(RESPONSE_NAMES)) {
                case 0:
                    str = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 1: {
                    // The type arrives as a raw string, and a null string fails the check below
                    // rather than becoming UNKNOWN__.
                    String nextString = reader.l();
                    Intrinsics.checkNotNull(nextString);
                    // Unrecognized raw values map to UNKNOWN__
                    examType = null;
                    // This is a linear scan over every constant in which the first constant whose
                    // rawValue equals the string wins. A string matching no constant leaves
                    // examType null for the step below.
                    for (ExamType candidate : ExamType.values()) {
                        if (candidate.rawValue.equals(nextString)) {
                            examType = candidate;
                            break;
                        }
                    }
                    if (examType == null) {
                        examType = ExamType.UNKNOWN__;
                    }
                    break;
                }
                case 2:
                    obj = f1.c_2.e.d(reader, customScalarAdapters);
                    break;
                case 3:
                    num = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
                    break;
                case 4:
                    list = (List) f1.c_2.a(new U6.d_2(f1.c_2.b(SurahNumberAdapter.SURAH_MAP))).d(reader, customScalarAdapters);
                    break;
                case 5:
                    list2 = (List) f1.c_2.a(new U6.d_2(f1.c_2.b(JuzNumberAdapter.INSTANCE))).d(reader, customScalarAdapters);
                    break;
                case 6:
                    examReport = (ExamReport) f1.c_2.b(ExamScoresAdapter.INSTANCE).d(reader, customScalarAdapters);
                    break;
                // surah_map (list) and juz_map (list2) are not null-checked, so those two may be
                // absent, while the other five fields are required.
                default:
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(examType);
                    Intrinsics.checkNotNull(obj);
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(examReport);
                    return new MemorizationExam(str, examType, obj, intValue, list, list2, examReport);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        MemorizationExam value = (MemorizationExam) obj;
        writer.L("id");
        f1.c_2.a.h(writer, customScalarAdapters, value.id);
        writer.L("type");
        // The enum goes back out as its rawValue, so a value decoded as UNKNOWN__ is written with
        // UNKNOWN__'s own rawValue, not the original string.
        writer.z(value.type.rawValue);
        writer.L("created_at");
        f1.c_2.e.h(writer, customScalarAdapters, value.createdAt);
        writer.L("submit_time_in_sec");
        f1.c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value.submitTimeInSec));
        writer.L("surah_map");
        f1.c_2.a(new U6.d_2(f1.c_2.b(SurahNumberAdapter.SURAH_MAP))).h(writer, customScalarAdapters, value.surahMap);
        writer.L("juz_map");
        f1.c_2.a(new U6.d_2(f1.c_2.b(JuzNumberAdapter.INSTANCE))).h(writer, customScalarAdapters, value.juzMap);
        writer.L("report");
        f1.c_2.b(ExamScoresAdapter.INSTANCE).h(writer, customScalarAdapters, value.report);
    }
}
