/*
 * Holds one backup record returned by the data restore query. It carries the ids of the record and
 * of its user, plus eight loosely typed fields for bookmark, plan, progress, pinned ayah, last
 * read position, favorites and the two timestamps. The constructor assigns every argument as
 * given, without conversion. Equality, hashing and text output cover all ten fields in declaration
 * order.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;

public final class QuranMemorizationBackup {
    public final String id;
    public final String userId;
    /**
     * These are Object-typed fields; the code shown here only compares, hashes and prints them and
     * never inspects their contents.
     */
    public final Object bookmark;
    public final Object myPlan;
    public final Object totalMemorized;
    public final Object pinnedAyah;
    public final Object lastRead;
    public final Object favorites;
    /**
     * createdAt and updatedAt are also Object, but unlike the six fields above them, hashCode
     * dereferences these two, so they must be non-null for hashing.
     */
    public final Object createdAt;
    public final Object updatedAt;

    public QuranMemorizationBackup(String id, String userId, Object bookmark, Object myPlan, Object totalMemorized,
            Object pinnedAyah, Object lastRead, Object favorites, Object createdAt, Object updatedAt) {
        this.id = id;
        this.userId = userId;
        this.bookmark = bookmark;
        this.myPlan = myPlan;
        this.totalMemorized = totalMemorized;
        this.pinnedAyah = pinnedAyah;
        this.lastRead = lastRead;
        this.favorites = favorites;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuranMemorizationBackup)) {
            return false;
        }
        QuranMemorizationBackup quranMemorizationBackup = (QuranMemorizationBackup) obj;
        return Intrinsics.areEqual(this.id, quranMemorizationBackup.id)
                && Intrinsics.areEqual(this.userId, quranMemorizationBackup.userId)
                && Intrinsics.areEqual(this.bookmark, quranMemorizationBackup.bookmark)
                && Intrinsics.areEqual(this.myPlan, quranMemorizationBackup.myPlan)
                && Intrinsics.areEqual(this.totalMemorized, quranMemorizationBackup.totalMemorized)
                && Intrinsics.areEqual(this.pinnedAyah, quranMemorizationBackup.pinnedAyah)
                && Intrinsics.areEqual(this.lastRead, quranMemorizationBackup.lastRead)
                && Intrinsics.areEqual(this.favorites, quranMemorizationBackup.favorites)
                && Intrinsics.areEqual(this.createdAt, quranMemorizationBackup.createdAt)
                && Intrinsics.areEqual(this.updatedAt, quranMemorizationBackup.updatedAt);
    }

    public final int hashCode() {
        // id is dereferenced directly and userId goes through CollectionUtils.mixHash; the result
        // seeds a running hash that is multiplied by 31 after each field.
        int hash = CollectionUtils.mixHash(this.id.hashCode() * 31, 31, this.userId);
        Object bookmark = this.bookmark;
        // The six middle fields are null-safe: a null field adds 0 before the multiply, so a
        // running value of 5 with a null bookmark gives 155.
        int withBookmark = (hash + (bookmark == null ? 0 : bookmark.hashCode())) * 31;
        Object myPlan = this.myPlan;
        int withMyPlan = (withBookmark + (myPlan == null ? 0 : myPlan.hashCode())) * 31;
        Object totalMemorized = this.totalMemorized;
        int withTotalMemorized = (withMyPlan + (totalMemorized == null ? 0 : totalMemorized.hashCode())) * 31;
        Object pinnedAyah = this.pinnedAyah;
        int withPinnedAyah = (withTotalMemorized + (pinnedAyah == null ? 0 : pinnedAyah.hashCode())) * 31;
        Object lastRead = this.lastRead;
        int withLastRead = (withPinnedAyah + (lastRead == null ? 0 : lastRead.hashCode())) * 31;
        Object favorites = this.favorites;
        // The final expression folds in favorites, then createdAt and updatedAt, using the same
        // add-then-multiply pattern, with no multiply after updatedAt.
        return this.updatedAt.hashCode() + ((this.createdAt.hashCode() + ((withLastRead + (favorites != null ? favorites.hashCode()
                : 0)) * 31)) * 31);
    }

    public final String toString() {
        // The printed labels use the snake_case field names of the query, not the Java names.
        StringBuilder sb = new StringBuilder("Quran_memorization_backup(id=");
        sb.append(this.id);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", bookmark=");
        sb.append(this.bookmark);
        sb.append(", my_plan=");
        sb.append(this.myPlan);
        sb.append(", total_memorized=");
        sb.append(this.totalMemorized);
        sb.append(", pinned_ayah=");
        sb.append(this.pinnedAyah);
        sb.append(", last_read=");
        sb.append(this.lastRead);
        sb.append(", favorites=");
        sb.append(this.favorites);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", updated_at=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
