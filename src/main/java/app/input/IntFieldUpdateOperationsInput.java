/*
 * Wraps update operations on an integer field as five immutable GqlValue fields. Only set comes
 * from the caller; increment, decrement, multiply and divide always hold the shared absent value.
 * equals, hashCode and toString each walk the five fields in the same order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Update operations for an integer field; only {@code set} is given, the rest stay absent.
 */
public final class IntFieldUpdateOperationsInput {
    public final GqlValue set;
    public final GqlValue increment;
    public final GqlValue decrement;
    public final GqlValue multiply;
    public final GqlValue divide;

    /**
     * The argument is stored without a null check, but hashCode dereferences it, so it must be
     * non-null. Two instances can differ only in set.
     */
    public IntFieldUpdateOperationsInput(GqlValue set) {
        this.set = set;
        this.increment = GqlAbsent.INSTANCE;
        this.decrement = GqlAbsent.INSTANCE;
        this.multiply = GqlAbsent.INSTANCE;
        this.divide = GqlAbsent.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntFieldUpdateOperationsInput)) return false;

        final IntFieldUpdateOperationsInput that = (IntFieldUpdateOperationsInput)o;
        if (!Objects.equals(this.set, that.set)) return false;
        if (!Objects.equals(this.increment, that.increment)) return false;
        if (!Objects.equals(this.decrement, that.decrement)) return false;
        if (!Objects.equals(this.multiply, that.multiply)) return false;
        return Objects.equals(this.divide, that.divide);
    }

    @Override
    public int hashCode() {
        // Builds a polynomial hash with multiplier 31 and wrapping int arithmetic, following the
        // order in which equals compares the fields.
        int result = set.hashCode();
        result = 31 * result + increment.hashCode();
        result = 31 * result + decrement.hashCode();
        result = 31 * result + multiply.hashCode();
        result = 31 * result + divide.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IntFieldUpdateOperationsInput("
                + "set=" + set + ", "
                + "increment=" + increment + ", "
                + "decrement=" + decrement + ", "
                + "multiply=" + multiply + ", "
                + "divide=" + divide
                + ")";
    }
}
