package collections;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (static calls only). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
