package x7;

import java.util.Collection;
import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics under its shrunk name; a() is asMutableCollection(). */
public final class v_2 {
    public static Collection a(Object collection) { return TypeIntrinsics.asMutableCollection(collection); }
}
