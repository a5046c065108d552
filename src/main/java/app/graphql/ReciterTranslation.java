/*
 * Immutable pair of a locale code and a name, with equality over both fields, a 31-multiplier hash
 * and a debug string.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import x7.j_2;

public final class ReciterTranslation {
    public final String localeCode;
    public final String name;

    public ReciterTranslation(String locale_code, String name) {
        this.localeCode = locale_code;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReciterTranslation)) {
            return false;
        }
        ReciterTranslation quran_memorization_reciter_translation = (ReciterTranslation) other;
        if (!j_2.a(this.localeCode, quran_memorization_reciter_translation.localeCode)) {
            return false;
        }
        if (!j_2.a(this.name, quran_memorization_reciter_translation.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here. Order matters: locale "a"
        // with name "b" gives 97*31+98 = 3105, while the swapped pair gives 98*31+97 = 3135.
        return this.name.hashCode() + (this.localeCode.hashCode() * 31);
    }

    public final String toString() {
        return GraphQlUtils.appendStringAndClose(new StringBuilder("Reciter_translation(locale_code=").append(this.localeCode).append(", name="), this.name, ")");
    }
}
