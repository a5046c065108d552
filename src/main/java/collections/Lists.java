package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.listOf, as the response adapters name it. */
public final class Lists {
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
