/*
 * Returns a fixed-size List view; its writes reach the array.
 */
package arrays;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
