/*
 * Immutable triple of topic, topic key and app type, compared field by field and hashed with a
 * 31-multiplier scheme.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import util.CollectionUtils;
import x7.j_2;

public final class FirebaseTopic {
    public final String topic;
    public final String topicKey;
    public final String appType;

    public FirebaseTopic(String topic, String topicKey, String appType) {
            this.topic = topic;
            this.topicKey = topicKey;
            this.appType = appType;
        }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseTopic)) {
            return false;
        }
        FirebaseTopic firebaseTopic = (FirebaseTopic) other;
        if (!j_2.a(this.topic, firebaseTopic.topic)) {
            return false;
        }
        if (!j_2.a(this.topicKey, firebaseTopic.topicKey)) {
            return false;
        }
        if (!j_2.a(this.appType, firebaseTopic.appType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // topic and appType are dereferenced directly, so hashCode throws NullPointerException if
        // either is null; topicKey is folded in between them through
        // CollectionUtils.addStringHash.
        int hash = CollectionUtils.addStringHash(this.topic.hashCode() * 31, 31, this.topicKey);
        return this.appType.hashCode() + hash;
    }

    public final String toString() {
        // The last field and the closing parenthesis are handed to
        // GraphQlUtils.appendStringAndClose rather than appended here.
        return GraphQlUtils.appendStringAndClose(new StringBuilder("Firebase_topic(topic=").append(this.topic).append(", topic_key=").append(this.topicKey)
                .append(", app_type="), this.appType, ")");
    }
}
