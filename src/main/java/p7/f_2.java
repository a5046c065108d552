/*
 * Turns an int into an Integer through Kotlin's coroutine boxing helper.
 */
package p7;

/** Stands for kotlin.coroutines.jvm.internal.Boxing. */
public final class f_2 {
    private f_2() {
    }

    public static Integer a(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
