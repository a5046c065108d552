/*
 * Maps the three string fields topic, topic_key and app_type to a FirebaseTopic and back.
 * FirebaseTopicAdapter nests it under firebase_topic.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.FirebaseTopic;

public final class TopicFieldsAdapter implements f1.a_2 {
    public static final TopicFieldsAdapter INSTANCE = new TopicFieldsAdapter();
    /**
     * Index 0 fills str (topic), index 1 fills str2 (topic_key) and index 2 fills str3 (app_type).
     */
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"topic", "topic_key", "app_type"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName != 2) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(str3);
                return new FirebaseTopic(str, str2, str3);
            } else {
                str3 = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        FirebaseTopic value = (FirebaseTopic) obj;
        writer.L("topic");
        // The same value-writer reference is reused for all three string fields.
        f1.b_2 types = f1.c_2.a;
        types.h(writer, customScalarAdapters, value.topic);
        writer.L("topic_key");
        types.h(writer, customScalarAdapters, value.topicKey);
        writer.L("app_type");
        types.h(writer, customScalarAdapters, value.appType);
    }
}
