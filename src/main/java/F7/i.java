package F7;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name: M = split$default, x = contains. */
public final class i {
    private i() {
    }

    /** split$default; bit 4 of mask leaves limit at its default 0 (ignoreCase is false). */
    public static List M(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean x(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
