/*
 * Carries four required GqlValue values, id, surahNumber, isFavorite and updatedAt, each checked
 * in the constructor and then used in declaration order by equals, hashCode and toString.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SyncFavorite {
    public final GqlValue id;

    public final GqlValue surahNumber;

    public final GqlValue isFavorite;

    public final GqlValue updatedAt;

    public SyncFavorite(final GqlValue id, final GqlValue surahNumber, final GqlValue isFavorite,
            final GqlValue updatedAt) {
        // All four checks run before any assignment; labels such as is_favorite and updated_at
        // match those toString prints.
        Checks.requireParameter(id, "id");
        Checks.requireParameter(surahNumber, "surah_number");
        Checks.requireParameter(isFavorite, "is_favorite");
        Checks.requireParameter(updatedAt, "updated_at");
        this.id = id;
        this.surahNumber = surahNumber;
        this.isFavorite = isFavorite;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncFavorite)) {
            return false;
        }
        SyncFavorite syncFavorite = (SyncFavorite)that;
        // Checks.areEqual compares each pair in declaration order, and the first mismatch returns
        // false.
        if (!Checks.areEqual(this.id, syncFavorite.id)) {
            return false;
        }
        if (!Checks.areEqual(this.surahNumber, syncFavorite.surahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.isFavorite, syncFavorite.isFavorite)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncFavorite.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the value, surahNumber and isFavorite are folded in through
        // Helpers.hashStep with factor 31, and updatedAt's hash is added unscaled; overflow wraps
        // as usual for int.
        int hashCode = this.id.hashCode() * 31;
        hashCode = Helpers.hashStep(this.surahNumber, hashCode, 31);
        hashCode = Helpers.hashStep(this.isFavorite, hashCode, 31);
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The builder ends at the updated_at label, and Helpers.finishString receives updatedAt
        // and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SyncFavorite(id=").append(this.id).append(", surah_number=").append(this.surahNumber).append(", is_favorite=").append(this.isFavorite)
                .append(", updated_at=");
        return Helpers.finishString(stringBuilder, this.updatedAt, ")");
    }
}
