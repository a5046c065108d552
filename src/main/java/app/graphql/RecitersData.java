/*
 * Response data that implements r_2 and holds the list of reciters; equality and hashing delegate
 * entirely to that list.
 */
package app.graphql;

import f1.r_2;

import java.util.ArrayList;

public final class RecitersData implements r_2 {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final ArrayList reciters;

    public RecitersData(ArrayList reciters) {
        this.reciters = reciters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecitersData)) {
            return false;
        }
        if (!this.reciters.equals(((RecitersData) other).reciters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reciters.hashCode();
    }

    public final String toString() {
        return "Data(quran_memorization_reciters=" + this.reciters + ")";
    }
}
