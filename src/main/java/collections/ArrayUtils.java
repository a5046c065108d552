package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.asList, as the response adapters name it. */
public final class ArrayUtils {
    public static List asList(Object[] array) { return ArraysKt.asList(array); }
}
