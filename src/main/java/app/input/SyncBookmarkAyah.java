/*
 * Pairs two required GqlValue values, numberInSurah and updatedAt, with value-style equals,
 * hashCode and toString over both.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;

public final class SyncBookmarkAyah {
    public final GqlValue numberInSurah;

    public final GqlValue updatedAt;

    /**
     * numberInSurah is checked under the label numberinsurah and updatedAt under updated_at,
     * before either is stored.
     */
    public SyncBookmarkAyah(final GqlValue numberInSurah, final GqlValue updatedAt) {
        Checks.requireParameter(numberInSurah, "numberinsurah");
        Checks.requireParameter(updatedAt, "updated_at");
        this.numberInSurah = numberInSurah;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncBookmarkAyah)) {
            return false;
        }
        SyncBookmarkAyah syncBookmarkAyah = (SyncBookmarkAyah)that;
        if (!Checks.areEqual(this.numberInSurah, syncBookmarkAyah.numberInSurah)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncBookmarkAyah.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is numberInSurah's hash times 31 plus updatedAt's hash; hashes 3 and 4 give 3
        // * 31 + 4 = 97, while swapping them gives 4 * 31 + 3 = 127, so field order matters.
        int hashCode = this.numberInSurah.hashCode() * 31;
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SyncBookamrkAyah(numberinsurah=" + this.numberInSurah + ", updated_at=" + this.updatedAt + ")";
    }
}
