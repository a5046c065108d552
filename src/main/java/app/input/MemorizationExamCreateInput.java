/*
 * Collects the values for creating a memorization exam. The caller supplies the exam type, the
 * submit time in seconds, a nested user input and three map values, while id, createdAt and
 * updatedAt always hold the shared absent value. Unlike the other inputs here, type, submit time
 * and user are held as plain typed values rather than GqlValue. equals, hashCode and toString
 * cover all nine fields in declaration order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Input for creating a memorization exam; id and timestamps stay absent.
 */
public final class MemorizationExamCreateInput {
    public final GqlValue id;
    public final ExamType type;
    /**
     * A plain int, so it is always present and cannot be absent; zero or a negative value is
     * stored as is.
     */
    public final int submitTimeInSec;
    public final GqlValue createdAt;
    public final GqlValue updatedAt;
    public final UserCreateNestedOneWithoutMemorizationExamsInput user;
    public final GqlValue quizMap;
    public final GqlValue surahMap;
    public final GqlValue juzMap;

    public MemorizationExamCreateInput(
            ExamType type,
            int submitTimeInSec,
            UserCreateNestedOneWithoutMemorizationExamsInput user,
            GqlValue quizMap,
            GqlValue surahMap,
            GqlValue juzMap
    ) {
        this.id = GqlAbsent.INSTANCE;
        this.type = type;
        this.submitTimeInSec = submitTimeInSec;
        this.createdAt = GqlAbsent.INSTANCE;
        this.updatedAt = GqlAbsent.INSTANCE;
        this.user = user;
        this.quizMap = quizMap;
        this.surahMap = surahMap;
        this.juzMap = juzMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemorizationExamCreateInput)) return false;

        final MemorizationExamCreateInput that = (MemorizationExamCreateInput)o;
        if (!Objects.equals(this.id, that.id)) return false;
        // type is compared by reference and submitTimeInSec by value; every other field goes
        // through Objects.equals.
        if (this.type != that.type) return false;
        if (this.submitTimeInSec != that.submitTimeInSec) return false;
        if (!Objects.equals(this.createdAt, that.createdAt)) return false;
        if (!Objects.equals(this.updatedAt, that.updatedAt)) return false;
        if (!Objects.equals(this.user, that.user)) return false;
        if (!Objects.equals(this.quizMap, that.quizMap)) return false;
        if (!Objects.equals(this.surahMap, that.surahMap)) return false;
        return Objects.equals(this.juzMap, that.juzMap);
    }

    @Override
    public int hashCode() {
        // type and user are dereferenced here, so both must be non-null. The int cast on
        // submitTimeInSec changes nothing; the value itself is mixed in, so a time of 90 adds 90
        // before the next multiply by 31.
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (int) submitTimeInSec;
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
        // Labels are snake_case, such as submit_time_in_sec and quiz_map, unlike the field names.
        return "MemorizationExamCreateInput(id=" + id + 
            ", type=" + type +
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
