/*
 * Value object for one surah_map entry of an exam, identified only by its surah number.
 */
package app.graphql;

import app.text.TextJoiner;

public final class SurahMap3 {
    public final int surahNumber;

    public SurahMap3(int surahNumber) {
        this.surahNumber = surahNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurahMap3)) {
            return false;
        }
        return this.surahNumber == ((SurahMap3) obj).surahNumber;
    }

    public final int hashCode() {
        // The surah number is its own hash, so surah 2 hashes to 2 and equal entries always hash
        // equally.
        return this.surahNumber;
    }

    public final String toString() {
        return TextJoiner.appendAndClose(new StringBuilder("Surah_map(surah_number="), this.surahNumber, ")");
    }
}
