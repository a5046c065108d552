/*
 * Pairs a required surahNumber with a required ayah as GqlValue fields and gives them value-style
 * equals, hashCode and toString.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;

public final class SyncDataList {
    public final GqlValue surahNumber;

    public final GqlValue ayah;

    /**
     * Both arguments are checked before either field is assigned, under the labels surah_number
     * and ayah.
     */
    public SyncDataList(final GqlValue surahNumber, final GqlValue ayah) {
        Checks.requireParameter(surahNumber, "surah_number");
        Checks.requireParameter(ayah, "ayah");
        this.surahNumber = surahNumber;
        this.ayah = ayah;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncDataList)) {
            return false;
        }
        SyncDataList syncDataList = (SyncDataList)that;
        // The surahNumber pair is compared first, and a mismatch there skips the ayah check.
        if (!Checks.areEqual(this.surahNumber, syncDataList.surahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.ayah, syncDataList.ayah)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // surahNumber's hash times 31 plus ayah's hash; hashes 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = this.surahNumber.hashCode() * 31;
        return this.ayah.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SyncDataList(surah_number=" + this.surahNumber + ", ayah=" + this.ayah + ")";
    }
}
