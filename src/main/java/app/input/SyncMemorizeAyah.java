/*
 * Pairs a required number with a required updatedAt as GqlValue fields, with equals, hashCode and
 * toString over both.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;

public final class SyncMemorizeAyah {
    public final GqlValue number;

    public final GqlValue updatedAt;

    public SyncMemorizeAyah(final GqlValue number, final GqlValue updatedAt) {
        // Both values go through Checks.requireParameter, under number and updated_at, before
        // either is assigned.
        Checks.requireParameter(number, "number");
        Checks.requireParameter(updatedAt, "updated_at");
        this.number = number;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncMemorizeAyah)) {
            return false;
        }
        SyncMemorizeAyah syncMemorizeAyah = (SyncMemorizeAyah)that;
        // number is compared first, so a mismatch there returns false without looking at
        // updatedAt.
        if (!Checks.areEqual(this.number, syncMemorizeAyah.number)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncMemorizeAyah.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // number's hash times 31 plus updatedAt's hash; hashes 10 and 1 give 10 * 31 + 1 = 311.
        int hashCode = this.number.hashCode() * 31;
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SyncMemorizeAyah(number=" + this.number + ", updated_at=" + this.updatedAt + ")";
    }
}
