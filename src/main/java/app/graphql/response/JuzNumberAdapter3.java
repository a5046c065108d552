/*
 * Converts a JuzMap2 holding one integer, juz_number, to and from a JSON object field. fromJson
 * stores the value when selectName gives index 0 and returns from the default branch as soon as it
 * gets any other index. toJson writes the same name followed by the integer. QuizRecordAdapter
 * wraps this adapter in Adapters.obj inside a nullable list for its juz_map field.
 */
package app.graphql.response;

import app.graphql.JuzMap2;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import com.bumptech.glide.c_2;
import api.Adapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JuzNumberAdapter3 implements Adapter<JuzMap2> {
    public static final JuzNumberAdapter3 INSTANCE = new JuzNumberAdapter3();
    public static final List<String> RESPONSE_NAMES = c_2.F("juz_number");
    @Override
    public JuzMap2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer juz_number = null;
        loop: while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    juz_number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing juz_number makes checkNotNull throw, so a JuzMap2 is never built
                    // around a null number.
                    Intrinsics.checkNotNull(juz_number);
                    return new JuzMap2(juz_number);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, JuzMap2 value) {
        writer.name("juz_number");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.juzNumber);
    }
}
