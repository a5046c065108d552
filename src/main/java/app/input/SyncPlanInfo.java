/*
 * Bundles seven GraphQL input values into an immutable object with structural equality, a matching
 * hash and a readable string. equals, hashCode and toString all walk the fields in the same order,
 * quranIndexNo first and updatedAt last, so a new field must go into the constructor and all three
 * methods.
 */
package app.input;

import static util.CollectionUtils.hashCombine;

import gql.GqlValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncPlanInfo {

    @NotNull
    public final GqlValue quranIndexNo;
    @NotNull
    public final GqlValue number;
    @NotNull
    public final GqlValue numberInSurah;
    @NotNull
    public final GqlValue surahNumber;

    @NotNull
    public final GqlValue surahName;
    @NotNull
    public final GqlValue juzNumber;
    @NotNull
    public final GqlValue updatedAt;

    /**
     * Every argument is required. A null is rejected with an exception that carries the snake_case
     * name given in each check (for example quran_index_no), not the Java parameter name.
     */
    public SyncPlanInfo(@NotNull GqlValue quranIndexNo, @NotNull GqlValue number, @NotNull GqlValue numberInSurah, @NotNull GqlValue surahNumber, @NotNull GqlValue surahName, @NotNull GqlValue juzNumber, @NotNull GqlValue updatedAt) {
        Intrinsics.checkNotNullParameter(quranIndexNo, "quran_index_no");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(numberInSurah, "numberinsurah");
        Intrinsics.checkNotNullParameter(surahNumber, "surah_number");
        Intrinsics.checkNotNullParameter(surahName, "surah_name");
        Intrinsics.checkNotNullParameter(juzNumber, "juz_number");
        Intrinsics.checkNotNullParameter(updatedAt, "updated_at");
        this.quranIndexNo = quranIndexNo;
        this.number = number;
        this.numberInSurah = numberInSurah;
        this.surahNumber = surahNumber;
        this.surahName = surahName;
        this.juzNumber = juzNumber;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPlanInfo)) {
            return false;
        }
        SyncPlanInfo syncPlanInfo = (SyncPlanInfo) obj;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls the first value's equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.quranIndexNo, syncPlanInfo.quranIndexNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, syncPlanInfo.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberInSurah, syncPlanInfo.numberInSurah)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surahNumber, syncPlanInfo.surahNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surahName, syncPlanInfo.surahName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.juzNumber, syncPlanInfo.juzNumber)) {
            return false;
        }
        // XOR with true negates areEqual and the conditional negates it back, so the result is
        // just whether updatedAt matches too.
        return true ^ Intrinsics.areEqual(this.updatedAt, syncPlanInfo.updatedAt) ? false : true;
    }

    public final int hashCode() {
        // The chain runs inside out: quranIndexNo's hash times 31 is the seed (a hash of 3 gives
        // 93), hashCombine folds in number through juzNumber, and updatedAt's hash is added
        // outside the chain, so every field equals reads is covered.
        return this.updatedAt.hashCode() + hashCombine(this.juzNumber, hashCombine(this.surahName, hashCombine(this.surahNumber, hashCombine(this.numberInSurah, hashCombine(this.number, this.quranIndexNo.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @NotNull
    public final String toString() {
        // Labels reuse the snake_case names from the null checks, including the all-lowercase
        // numberinsurah.
        StringBuilder sb = new StringBuilder("SyncPlanInfo(quran_index_no=");
        sb.append(this.quranIndexNo);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", numberinsurah=");
        sb.append(this.numberInSurah);
        sb.append(", surah_number=");
        sb.append(this.surahNumber);
        sb.append(", surah_name=");
        sb.append(this.surahName);
        sb.append(", juz_number=");
        sb.append(this.juzNumber);
        sb.append(", updated_at=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
