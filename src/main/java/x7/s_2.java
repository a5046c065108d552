package x7;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.Reflection under its shrunk name; a() is getOrCreateKotlinClass(). */
public final class s_2 {
    public static d_2 a(Class jClass) { return new d_2((ClassReference) Reflection.getOrCreateKotlinClass(jClass)); }
}
