package strings;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt with the default arguments the callers leave out (ignoreCase false, limit 0). */
public final class KotlinStrings {
    public static boolean contains(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
