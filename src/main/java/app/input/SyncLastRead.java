/*
 * Carries four required GqlValue values, id, surahNumber, ayahNumber and updatedAt, each checked
 * in the constructor and used in declaration order by equals, hashCode and toString.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SyncLastRead {
    public final GqlValue id;

    public final GqlValue surahNumber;

    public final GqlValue ayahNumber;

    public final GqlValue updatedAt;

    public SyncLastRead(final GqlValue id, final GqlValue surahNumber, final GqlValue ayahNumber,
            final GqlValue updatedAt) {
        // Each argument is checked under its snake_case label, such as ayah_number, before any
        // field is assigned.
        Checks.requireParameter(id, "id");
        Checks.requireParameter(surahNumber, "surah_number");
        Checks.requireParameter(ayahNumber, "ayah_number");
        Checks.requireParameter(updatedAt, "updated_at");
        this.id = id;
        this.surahNumber = surahNumber;
        this.ayahNumber = ayahNumber;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncLastRead)) {
            return false;
        }
        SyncLastRead syncLastRead = (SyncLastRead)that;
        // Checks.areEqual compares each pair in declaration order, and the first mismatch returns
        // false.
        if (!Checks.areEqual(this.id, syncLastRead.id)) {
            return false;
        }
        if (!Checks.areEqual(this.surahNumber, syncLastRead.surahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.ayahNumber, syncLastRead.ayahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncLastRead.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the value, surahNumber and ayahNumber are folded in through
        // Helpers.hashStep with factor 31, and updatedAt's hash is added unscaled; int overflow
        // wraps.
        int hashCode = this.id.hashCode() * 31;
        hashCode = Helpers.hashStep(this.surahNumber, hashCode, 31);
        hashCode = Helpers.hashStep(this.ayahNumber, hashCode, 31);
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The first statement ends after ayahNumber, the second adds the updated_at label, and
        // Helpers.finishString appends updatedAt and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SyncLastRead(id=").append(this.id).append(", surah_number=").append(this.surahNumber).append(", ayah_number=").append(this.ayahNumber);
        stringBuilder.append(", updated_at=");
        return Helpers.finishString(stringBuilder, this.updatedAt, ")");
    }
}
