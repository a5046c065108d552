package md;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its shrunk name: E0 = toSet. */
public final class m_2 {
    private m_2() {
    }

    public static <T> Set<T> E0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
