package F7;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (static calls only). */
public final class q_2 {
    private q_2() {
    }

    /** isBlank */
    public static boolean q(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
