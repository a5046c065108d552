/*
 * Pairs a required topic string with an optional topicKey in an immutable value type with
 * structural equality, a null-tolerant hash and a debug string.
 */
package app.input;

import static app.graphql.response.GraphQlUtils.appendTwoStrings;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicMainInput {
    @NotNull
    public final String topic;
    @Nullable
    public final String topicKey;

    /**
     * Arguments arrive key first, the reverse of the field order; only topic is null-checked, so
     * topicKey may stay null.
     */
    public TopicMainInput(@Nullable String topicKey, @NotNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.topicKey = topicKey;
        this.topic = topic;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicMainInput)) {
            return false;
        }
        TopicMainInput topicMainInput = (TopicMainInput) obj;
        if (!Intrinsics.areEqual(this.topicKey, topicMainInput.topicKey)) {
            return false;
        }
        return true ^ Intrinsics.areEqual(this.topic, topicMainInput.topic) ? false : true;
    }

    public final int hashCode() {
        // A null topicKey contributes 0: with topicKey null and a topic hash of 5 the result is 5,
        // while a topicKey hash of 2 gives 5 + 2*31 = 67.
        return this.topic.hashCode() + ((this.topicKey == null ? 0 : this.topicKey.hashCode()) * 31);
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopicMainInput(topic_key=");
        sb.append(this.topicKey);
        sb.append(", topic=");
        return appendTwoStrings(sb, this.topic, ")");
    }
}
