package k7;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt under its shrunk name; b() is closeFinally(). */
public final class A_2 {
    public static void b(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
