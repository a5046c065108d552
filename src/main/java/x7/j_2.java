/*
 * Static one-letter forwards to Kotlin's Intrinsics. a compares two values with null-aware equals.
 * c, e and f throw NullPointerException on a null value, and m throws the uninitialized lateinit
 * property exception for the named property.
 */
package x7;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its shrunk name; forwards to the real class. */
public class j_2 {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void c(Object object) { Intrinsics.checkNotNull(object); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static void m(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
