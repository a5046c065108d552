package k7;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (second part) under its shrunk name: j0 = contains, E0 = toMutableList, q0 = joinToString. */
public final class k_2 {
    public static boolean j0(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }
    public static List E0(Collection collection) { return CollectionsKt.toMutableList(collection); }

    /** joinToString with its default-argument mask: a set bit 0..4 takes that argument's default. */
    public static String q0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
