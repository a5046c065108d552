/*
 * Value holder for one juz number with the same equality, hash and printed form as JuzMap3, yet
 * the two never compare equal, because each equals checks its own final class.
 */
package app.graphql;

import app.text.TextJoiner;

public final class JuzMapWrapper {
    public final int juzNumber;

    public JuzMapWrapper(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JuzMapWrapper)) {
            return false;
        }
        return this.juzNumber == ((JuzMapWrapper) other).juzNumber;
    }

    public int hashCode() {
        return this.juzNumber;
    }

    public String toString() {
        return TextJoiner.finish(new StringBuilder("Juz_map(juz_number="), this.juzNumber, ")");
    }
}
