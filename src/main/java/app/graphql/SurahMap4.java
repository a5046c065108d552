/*
 * Value holder for one surah number, equal and hashed by that number alone, so surah 2 hashes to
 * 2. equals checks the exact final class, so it never matches the other single-number holders.
 */
package app.graphql;

import app.text.TextJoiner;

public final class SurahMap4 {
    public final int surahNumber;

    public SurahMap4(int surahNumber) {
        this.surahNumber = surahNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurahMap4)) {
            return false;
        }
        return this.surahNumber == ((SurahMap4) other).surahNumber;
    }

    public int hashCode() {
        return this.surahNumber;
    }

    public String toString() {
        return TextJoiner.finish(new StringBuilder("Surah_map(surah_number="), this.surahNumber, ")");
    }
}
