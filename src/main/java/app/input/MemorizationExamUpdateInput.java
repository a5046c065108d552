/*
 * Describes an update to a memorization exam as eight immutable GqlValue fields. Only
 * submitTimeInSec and quizMap come from the caller; type, both timestamps, user, surahMap and
 * juzMap always hold the shared absent value. equals, hashCode and toString each go through the
 * eight fields in declaration order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Input for updating a memorization exam; only the submit time and quiz map are given.
 */
public final class MemorizationExamUpdateInput {
    public final GqlValue type;
    /**
     * Unlike the int in MemorizationExamCreateInput, this is a GqlValue, so an update may leave it
     * absent.
     */
    public final GqlValue submitTimeInSec;
    public final GqlValue createdAt;
    public final GqlValue updatedAt;
    public final GqlValue user;
    public final GqlValue quizMap;
    public final GqlValue surahMap;
    public final GqlValue juzMap;

    /**
     * Arguments are stored unchecked, and both must be non-null because hashCode calls hashCode on
     * every field. Two instances can differ only in these two fields, because the other six hold
     * the same absent instance.
     */
    public MemorizationExamUpdateInput(
            GqlValue submitTimeInSec,
            GqlValue quizMap
    ) {
        this.type = GqlAbsent.INSTANCE;
        this.submitTimeInSec = submitTimeInSec;
        this.createdAt = GqlAbsent.INSTANCE;
        this.updatedAt = GqlAbsent.INSTANCE;
        this.user = GqlAbsent.INSTANCE;
        this.quizMap = quizMap;
        this.surahMap = GqlAbsent.INSTANCE;
        this.juzMap = GqlAbsent.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemorizationExamUpdateInput)) return false;

        final MemorizationExamUpdateInput that = (MemorizationExamUpdateInput)o;
        if (!Objects.equals(this.type, that.type)) return false;
        if (!Objects.equals(this.submitTimeInSec, that.submitTimeInSec)) return false;
        if (!Objects.equals(this.createdAt, that.createdAt)) return false;
        if (!Objects.equals(this.updatedAt, that.updatedAt)) return false;
        if (!Objects.equals(this.user, that.user)) return false;
        if (!Objects.equals(this.quizMap, that.quizMap)) return false;
        if (!Objects.equals(this.surahMap, that.surahMap)) return false;
        return Objects.equals(this.juzMap, that.juzMap);
    }

    @Override
    public int hashCode() {
        // The hash starts from type, which always holds the absent instance. Within one run, the
        // hash therefore varies only with submitTimeInSec and quizMap.
        int result = type.hashCode();
        result = 31 * result + submitTimeInSec.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + user.hashCode();
        result = 31 * result + quizMap.hashCode();
        result = 31 * result + surahMap.hashCode();
        result = 31 * result + juzMap.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MemorizationExamUpdateInput(type=" + type + 
            ", submit_time_in_sec=" + submitTimeInSec +
            ", created_at=" + createdAt +
            ", updated_at=" + updatedAt +
            ", user=" + user +
            ", quiz_map=" + quizMap +
            ", surah_map=" + surahMap +
            ", juz_map=" + juzMap +
            ")";
    }
}
