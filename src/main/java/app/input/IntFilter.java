/*
 * Represents a filter on an integer field as eight immutable GqlValue fields, of which only equals
 * is filled from the constructor. inValues, notIn, the four comparison bounds and not always hold
 * the shared absent value. equals, hashCode and toString each cover all eight fields in one fixed
 * order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Filter on an integer field; only {@code equals} is given, the rest stay absent.
 */
public final class IntFilter {
    /**
     * This field shares its name with the equals method but is separate from it; inside
     * equals(Object) it is always read as this.equals or that.equals.
     */
    public final GqlValue equals;
    /**
     * toString prints this field under the label in, not inValues.
     */
    public final GqlValue inValues;
    public final GqlValue notIn;
    public final GqlValue lt;
    public final GqlValue lte;
    public final GqlValue gt;
    public final GqlValue gte;
    public final GqlValue not;

    /**
     * The argument is stored without a null check. A null here would make hashCode throw, because
     * hashCode starts by calling equals.hashCode().
     */
    public IntFilter(GqlValue equals) {
        this.equals = equals;
        this.inValues = GqlAbsent.INSTANCE;
        this.notIn = GqlAbsent.INSTANCE;
        this.lt = GqlAbsent.INSTANCE;
        this.lte = GqlAbsent.INSTANCE;
        this.gt = GqlAbsent.INSTANCE;
        this.gte = GqlAbsent.INSTANCE;
        this.not = GqlAbsent.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntFilter)) return false;

        final IntFilter that = (IntFilter)o;
        // Only this comparison can fail between two instances; the other seven fields hold the
        // same absent instance and pass by identity.
        if (!Objects.equals(this.equals, that.equals)) return false;
        if (!Objects.equals(this.inValues, that.inValues)) return false;
        if (!Objects.equals(this.notIn, that.notIn)) return false;
        if (!Objects.equals(this.lt, that.lt)) return false;
        if (!Objects.equals(this.lte, that.lte)) return false;
        if (!Objects.equals(this.gt, that.gt)) return false;
        if (!Objects.equals(this.gte, that.gte)) return false;
        return Objects.equals(this.not, that.not);
    }

    @Override
    public int hashCode() {
        int result = equals.hashCode();
        result = 31 * result + inValues.hashCode();
        result = 31 * result + notIn.hashCode();
        result = 31 * result + lt.hashCode();
        result = 31 * result + lte.hashCode();
        result = 31 * result + gt.hashCode();
        result = 31 * result + gte.hashCode();
        result = 31 * result + not.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IntFilter(" +
                "equals=" + equals + ", " +
                "in=" + inValues + ", " +
                "notIn=" + notIn + ", " +
                "lt=" + lt + ", " +
                "lte=" + lte + ", " +
                "gt=" + gt + ", " +
                "gte=" + gte + ", " +
                "not=" + not +
                ")";
    }
}
