package g7;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' Preconditions under its shrunk name: h = checkNotNull, e = checkNotEmpty, a = checkArgument. */
public final class q {
    public static <T> T h(T reference) { return Preconditions.checkNotNull(reference); }

    public static String e(String string) { return Preconditions.checkNotEmpty(string); }

    public static void a(String message, boolean expression) { Preconditions.checkArgument(expression, message); }
}
