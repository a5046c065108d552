/*
 * Wraps the FirebaseTopic of one topic_map entry from the device-info response.
 */
package app.graphql;

import x7.j_2;

public final class TopicMap {
    public final FirebaseTopic firebaseTopic;

    public TopicMap(FirebaseTopic firebaseTopic) {
            this.firebaseTopic = firebaseTopic;
        }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicMap)) {
            return false;
        }
        if (!j_2.a(this.firebaseTopic, ((TopicMap) other).firebaseTopic)) {
            return false;
        }
        return true;
    }

    /**
     * A null firebaseTopic is allowed and hashes to 0. A non-null one needs its topic and appType
     * set, because FirebaseTopic.hashCode dereferences them.
     */
    public final int hashCode() {
        FirebaseTopic firebaseTopic = this.firebaseTopic;
        return firebaseTopic == null ? 0 : firebaseTopic.hashCode();
    }

    public final String toString() {
        return "Topic_map(firebase_topic=" + this.firebaseTopic + ")";
    }
}
