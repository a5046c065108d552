package internal;

import kotlin.reflect.KClass;

public final class ClassNames {
    /** The class's canonical name, null for local and anonymous classes. */
    public static String canonicalName(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }
}
