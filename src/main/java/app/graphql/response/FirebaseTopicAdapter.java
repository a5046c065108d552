/*
 * Reads and writes the single firebase_topic field, wrapping its nested topic object (handled by
 * TopicFieldsAdapter) in a TopicMap.
 */
package app.graphql.response;

import java.util.List;
import app.graphql.FirebaseTopic;
import app.graphql.TopicMap;

public final class FirebaseTopicAdapter implements f1.a_2 {
    public static final FirebaseTopicAdapter INSTANCE = new FirebaseTopicAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("firebase_topic");

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        FirebaseTopic firebaseTopic = null;
        // Only index 0 keeps the loop going. There is no null check afterwards, so a response
        // without firebase_topic still yields a TopicMap holding null.
        while (reader.E(RESPONSE_NAMES) == 0) {
            firebaseTopic = (FirebaseTopic) f1.c_2.a(f1.c_2.b(TopicFieldsAdapter.INSTANCE)).d(reader, customScalarAdapters);
        }
        return new TopicMap(firebaseTopic);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        TopicMap value = (TopicMap) obj;
        writer.L("firebase_topic");
        f1.c_2.a(f1.c_2.b(TopicFieldsAdapter.INSTANCE)).h(writer, customScalarAdapters, value.firebaseTopic);
    }
}
