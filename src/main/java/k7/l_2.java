package k7;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name: b0 = listOf, Z = arrayListOf, e0 = throwIndexOverflow. */
public final class l_2 {
    public static List b0(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static ArrayList Z(Object[] elements) { return CollectionsKt.arrayListOf(elements); }
    public static void e0() { CollectionsKt.throwIndexOverflow(); }
}
