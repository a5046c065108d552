/*
 * Value holder for one juz number, equal and hashed by that number alone; a juz number of 30
 * hashes to 30.
 */
package app.graphql;

import app.text.TextJoiner;

public final class JuzMap3 {
    public final int juzNumber;

    public JuzMap3(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JuzMap3)) {
            return false;
        }
        return this.juzNumber == ((JuzMap3) other).juzNumber;
    }

    public int hashCode() {
        return this.juzNumber;
    }

    public String toString() {
        // The printed label uses the juz_map GraphQL field name.
        return TextJoiner.finish(new StringBuilder("Juz_map(juz_number="), this.juzNumber, ")");
    }
}
