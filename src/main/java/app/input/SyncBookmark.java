/*
 * Carries three GqlValue values, name, colorCode and list, each passed through
 * Checks.requireParameter in the constructor; equals, hashCode and toString cover all three in
 * that order.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SyncBookmark {
    public final GqlValue name;

    public final GqlValue colorCode;

    public final GqlValue list;

    /**
     * Every check runs before any assignment, so if a check throws no field is set; colorCode is
     * checked and printed under color_code.
     */
    public SyncBookmark(final GqlValue name, final GqlValue colorCode, final GqlValue list) {
        Checks.requireParameter(name, "name");
        Checks.requireParameter(colorCode, "color_code");
        Checks.requireParameter(list, "list");
        this.name = name;
        this.colorCode = colorCode;
        this.list = list;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncBookmark)) {
            return false;
        }
        SyncBookmark syncBookmark = (SyncBookmark)that;
        // Comparison stops at the first field Checks.areEqual reports as different.
        if (!Checks.areEqual(this.name, syncBookmark.name)) {
            return false;
        }
        if (!Checks.areEqual(this.colorCode, syncBookmark.colorCode)) {
            return false;
        }
        if (!Checks.areEqual(this.list, syncBookmark.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with name's hash times 31, then colorCode is folded in by Helpers.hashStep, and
        // list's hash is added unscaled.
        int hashCode = this.name.hashCode() * 31;
        hashCode = Helpers.hashStep(this.colorCode, hashCode, 31);
        return this.list.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SyncBookmark(name=").append(this.name).append(", color_code=").append(this.colorCode).append(", list=");
        return Helpers.finishString(stringBuilder, this.list, ")");
    }
}
