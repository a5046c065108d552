/*
 * Converts a verification result, made of a message string and a done flag, to and from
 * VerifyRegistrationResult. d keeps reading while the reader reports index 0 or 1, storing message
 * or is_done, and builds the result once any other index ends the object. h goes through both keys
 * in list order.
 */
package app.graphql.response;

import app.graphql.VerifyRegistrationResult;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStatusAdapter implements a_2 {
    public static final RegistrationStatusAdapter INSTANCE = new RegistrationStatusAdapter();
    /**
     * Position 0 is "message" and position 1 is "is_done"; these are the indexes compared in d.
     */
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"message", "is_done"});

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        Boolean isDone = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            int index = reader.E(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    // Both members are required. A response with only "message" leaves isDone null
                    // and throws here, before any unboxing.
                    Intrinsics.checkNotNull(message);
                    Intrinsics.checkNotNull(isDone);
                    boolean isDoneValue = isDone;
                    return new VerifyRegistrationResult(message, isDoneValue);
                }
                isDone = (Boolean) c_2.d.d(reader, customScalarAdapters);
                continue;
            }
            message = (String) c_2.a.d(reader, customScalarAdapters);
        }
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        VerifyRegistrationResult value2 = (VerifyRegistrationResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("message");
        c_2.a.h(writer, customScalarAdapters, value2.message);
        writer.L("is_done");
        c_2.d.h(writer, customScalarAdapters, value2.isDone);
    }
}
