/*
 * Carries five required GqlValue values, id, number, numberInSurah, surahNumber and updatedAt,
 * each checked in the constructor; equals, hashCode and toString use all five in that order.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SyncPinnedAyah {
    public final GqlValue id;

    public final GqlValue number;

    public final GqlValue numberInSurah;

    public final GqlValue surahNumber;

    public final GqlValue updatedAt;

    public SyncPinnedAyah(final GqlValue id,
            final GqlValue number,
            final GqlValue numberInSurah,
            final GqlValue surahNumber,
            final GqlValue updatedAt) {
        // The five checks run before any assignment; numberInSurah is checked and printed as
        // numberinsurah, and surahNumber as surah_number.
        Checks.requireParameter(id, "id");
        Checks.requireParameter(number, "number");
        Checks.requireParameter(numberInSurah, "numberinsurah");
        Checks.requireParameter(surahNumber, "surah_number");
        Checks.requireParameter(updatedAt, "updated_at");
        this.id = id;
        this.number = number;
        this.numberInSurah = numberInSurah;
        this.surahNumber = surahNumber;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity returns early; on this final class instanceof admits only SyncPinnedAyah and
        // rejects null.
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncPinnedAyah)) {
            return false;
        }
        SyncPinnedAyah syncPinnedAyah = (SyncPinnedAyah)that;
        // Pairs are compared with Checks.areEqual in declaration order, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.id, syncPinnedAyah.id)) {
            return false;
        }
        if (!Checks.areEqual(this.number, syncPinnedAyah.number)) {
            return false;
        }
        if (!Checks.areEqual(this.numberInSurah, syncPinnedAyah.numberInSurah)) {
            return false;
        }
        if (!Checks.areEqual(this.surahNumber, syncPinnedAyah.surahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncPinnedAyah.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the value, number, numberInSurah and surahNumber go through
        // Helpers.hashStep with factor 31, and updatedAt's hash is added unscaled; int overflow
        // wraps.
        int hashCode = this.id.hashCode() * 31;
        hashCode = Helpers.hashStep(this.number, hashCode, 31);
        hashCode = Helpers.hashStep(this.numberInSurah, hashCode, 31);
        hashCode = Helpers.hashStep(this.surahNumber, hashCode, 31);
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The builder stops at the updated_at label so Helpers.finishString can add updatedAt and
        // the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SyncPinnedAyah(id=").append(this.id).append(", number=").append(this.number).append(", numberinsurah=").append(this.numberInSurah);
        stringBuilder.append(", surah_number=").append(this.surahNumber).append(", updated_at=");
        return Helpers.finishString(stringBuilder, this.updatedAt, ")");
    }
}
