package runtime;

import kotlin.jvm.internal.ClassReference;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass, typed as the ClassReference it gives without kotlin-reflect. */
public final class Reflection {
    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return (ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
