/*
 * Holds an immutable string filter of twelve GqlValue fields in which only equalTo comes from the
 * caller and the other eleven, from inValues to not, are set to GqlAbsent.INSTANCE. equals,
 * hashCode and toString walk the twelve fields in declared order, so all four members must change
 * together when a field is added.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class StringFilter {
    /**
     * equalTo and inValues appear as equals and in when printed, and equalTo is also checked under
     * the label equals, so the Java names differ from the labels callers see.
     */
    public final GqlValue equalTo;

    public final GqlValue inValues;

    public final GqlValue notIn;

    public final GqlValue lt;

    public final GqlValue lte;

    public final GqlValue gt;

    public final GqlValue gte;

    public final GqlValue contains;

    public final GqlValue startsWith;

    public final GqlValue endsWith;

    public final GqlValue mode;

    public final GqlValue not;

    /**
     * equalTo is checked under the label equals before assignment; the absent value is read once
     * into a local and shared by the eleven other fields.
     */
    public StringFilter(final GqlValue equalTo) {
        GqlAbsent absent = GqlAbsent.INSTANCE;
        Checks.requireParameter(equalTo, "equals");
        this.equalTo = equalTo;
        this.inValues = absent;
        this.notIn = absent;
        this.lt = absent;
        this.lte = absent;
        this.gt = absent;
        this.gte = absent;
        this.contains = absent;
        this.startsWith = absent;
        this.endsWith = absent;
        this.mode = absent;
        this.not = absent;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity returns early, and the instanceof test on this final class admits only
        // StringFilter instances and rejects null.
        if (this == that) {
            return true;
        }
        if (!(that instanceof StringFilter)) {
            return false;
        }
        StringFilter stringFilter = (StringFilter)that;
        // Fields are compared pairwise with Checks.areEqual in declaration order; the first
        // mismatch returns false.
        if (!Checks.areEqual(this.equalTo, stringFilter.equalTo)) {
            return false;
        }
        if (!Checks.areEqual(this.inValues, stringFilter.inValues)) {
            return false;
        }
        if (!Checks.areEqual(this.notIn, stringFilter.notIn)) {
            return false;
        }
        if (!Checks.areEqual(this.lt, stringFilter.lt)) {
            return false;
        }
        if (!Checks.areEqual(this.lte, stringFilter.lte)) {
            return false;
        }
        if (!Checks.areEqual(this.gt, stringFilter.gt)) {
            return false;
        }
        if (!Checks.areEqual(this.gte, stringFilter.gte)) {
            return false;
        }
        if (!Checks.areEqual(this.contains, stringFilter.contains)) {
            return false;
        }
        if (!Checks.areEqual(this.startsWith, stringFilter.startsWith)) {
            return false;
        }
        if (!Checks.areEqual(this.endsWith, stringFilter.endsWith)) {
            return false;
        }
        if (!Checks.areEqual(this.mode, stringFilter.mode)) {
            return false;
        }
        if (!Checks.areEqual(this.not, stringFilter.not)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with equalTo's hash times 31, then inValues through mode pass through
        // Helpers.hashStep with factor 31, and not's hash is added last without scaling; int
        // overflow wraps silently.
        int hashCode = this.equalTo.hashCode() * 31;
        hashCode = Helpers.hashStep(this.inValues, hashCode, 31);
        hashCode = Helpers.hashStep(this.notIn, hashCode, 31);
        hashCode = Helpers.hashStep(this.lt, hashCode, 31);
        hashCode = Helpers.hashStep(this.lte, hashCode, 31);
        hashCode = Helpers.hashStep(this.gt, hashCode, 31);
        hashCode = Helpers.hashStep(this.gte, hashCode, 31);
        hashCode = Helpers.hashStep(this.contains, hashCode, 31);
        hashCode = Helpers.hashStep(this.startsWith, hashCode, 31);
        hashCode = Helpers.hashStep(this.endsWith, hashCode, 31);
        hashCode = Helpers.hashStep(this.mode, hashCode, 31);
        return this.not.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Labels use the caller-facing names, so equalTo prints as equals and inValues as in;
        // Helpers.finishString receives the builder, the not field and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("StringFilter(equals=").append(this.equalTo).append(", in=").append(this.inValues).append(", notIn=").append(this.notIn).append(", lt=");
        stringBuilder.append(this.lt).append(", lte=").append(this.lte).append(", gt=").append(this.gt).append(", gte=").append(this.gte).append(", contains=");
        stringBuilder.append(this.contains).append(", startsWith=").append(this.startsWith).append(", endsWith=").append(this.endsWith).append(", mode=").append(this.mode).append(", not=");
        return Helpers.finishString(stringBuilder, this.not, ")");
    }
}
