/*
 * Value object for one juz_map entry of an exam, identified only by its juz number.
 */
package app.graphql;

import app.text.TextJoiner;

public final class JuzMap2 {
    public final int juzNumber;

    public JuzMap2(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JuzMap2)) {
            return false;
        }
        return this.juzNumber == ((JuzMap2) obj).juzNumber;
    }

    public final int hashCode() {
        // The number itself is the hash, so juz 30 hashes to 30 and equal entries always hash
        // equally.
        return this.juzNumber;
    }

    public final String toString() {
        return TextJoiner.appendAndClose(new StringBuilder("Juz_map(juz_number="), this.juzNumber, ")");
    }
}
