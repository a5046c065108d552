/*
 * Immutable wrapper around one surah number, the surah_map entry requested by getQuizReview.
 */
package app.graphql;

import app.text.TextJoiner;

public final class SurahMap {
    public final int surahNumber;

    public SurahMap(int surahNumber) {
            this.surahNumber = surahNumber;
        }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurahMap)) {
            return false;
        }
        return this.surahNumber == ((SurahMap) other).surahNumber;
    }

    public final int hashCode() {
        // The hash is the number itself, so surah 2 hashes to 2 and equal numbers always share a
        // hash.
        return surahNumber;
    }

    public final String toString() {
        return TextJoiner.appendIntAndClose(new StringBuilder("Surah_map(surah_number="), surahNumber, ")");
    }
}
