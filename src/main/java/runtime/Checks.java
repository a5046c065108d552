package runtime;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics as the input types name it: requireParameter = checkNotNullParameter. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void requireParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
