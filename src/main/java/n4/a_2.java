package n4;

import kotlin.reflect.KClass;

/** Kotlin's KClass.qualifiedName under a shrunk name. */
public final class a_2 {
    public static String e(KClass kClass) { return kClass.getQualifiedName(); }
}
