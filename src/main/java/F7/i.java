package F7;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (static calls only). */
public final class i {
    private i() {
    }

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean x(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split$default; every caller passes mask 6, so ignoreCase and limit keep their defaults. */
    public static List<String> M(CharSequence text, String[] delimiters, int unused, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
