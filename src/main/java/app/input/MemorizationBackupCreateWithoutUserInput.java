/*
 * Carries the values for creating a memorization backup as nine immutable GqlValue fields. Eight
 * of them come from the constructor in declaration order, skipping createdAt, which always holds
 * the shared absent value. equals, hashCode and toString all cover the nine fields in the same
 * order, so instances built from equal arguments compare equal and share a hash.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Input for creating a memorization backup without a user; {@code createdAt} stays absent.
 */
public final class MemorizationBackupCreateWithoutUserInput {
    public final GqlValue id;
    public final GqlValue bookmark;
    public final GqlValue myPlan;
    public final GqlValue totalMemorized;
    public final GqlValue pinnedAyah;
    public final GqlValue lastRead;
    public final GqlValue favorites;
    public final GqlValue createdAt;
    public final GqlValue updatedAt;

    /**
     * Parameters follow field order minus createdAt, so the seventh argument is favorites and the
     * eighth is updatedAt. Because every parameter has the same type, swapping two arguments still
     * compiles but stores them in the wrong fields. None is null-checked, yet hashCode
     * dereferences each one.
     */
    public MemorizationBackupCreateWithoutUserInput(GqlValue id, GqlValue bookmark, GqlValue myPlan, GqlValue totalMemorized, GqlValue pinnedAyah, GqlValue lastRead, GqlValue favorites, GqlValue updatedAt) {
        this.id = id;
        this.bookmark = bookmark;
        this.myPlan = myPlan;
        this.totalMemorized = totalMemorized;
        this.pinnedAyah = pinnedAyah;
        this.lastRead = lastRead;
        this.favorites = favorites;
        // This is the only field the caller cannot set. Since every instance holds the same absent
        // instance here, the createdAt check in equals always passes.
        this.createdAt = GqlAbsent.INSTANCE;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemorizationBackupCreateWithoutUserInput)) return false;

        final MemorizationBackupCreateWithoutUserInput that = (MemorizationBackupCreateWithoutUserInput)o;
        if (!Objects.equals(this.id, that.id)) return false;
        if (!Objects.equals(this.bookmark, that.bookmark)) return false;
        if (!Objects.equals(this.myPlan, that.myPlan)) return false;
        if (!Objects.equals(this.totalMemorized, that.totalMemorized)) return false;
        if (!Objects.equals(this.pinnedAyah, that.pinnedAyah)) return false;
        if (!Objects.equals(this.lastRead, that.lastRead)) return false;
        if (!Objects.equals(this.favorites, that.favorites)) return false;
        if (!Objects.equals(this.createdAt, that.createdAt)) return false;
        return Objects.equals(this.updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + bookmark.hashCode();
        result = 31 * result + myPlan.hashCode();
        result = 31 * result + totalMemorized.hashCode();
        result = 31 * result + pinnedAyah.hashCode();
        result = 31 * result + lastRead.hashCode();
        result = 31 * result + favorites.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels are snake_case, such as my_plan and total_memorized, unlike the camelCase field
        // names.
        return "MemorizationBackupCreateWithoutUserInput(id=" + id + 
            ", bookmark=" + bookmark +
            ", my_plan=" + myPlan +
            ", total_memorized=" + totalMemorized +
            ", pinned_ayah=" + pinnedAyah +
            ", last_read=" + lastRead +
            ", favorites=" + favorites +
            ", created_at=" + createdAt +
            ", updated_at=" + updatedAt +
            ")";
    }
}
