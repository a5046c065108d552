/*
 * Converts an OTP resend response into a ResendOtpResult built from a message string and an
 * is_done flag. The message is read with f1.c_2.a and the flag with f1.c_2.d, and h writes both
 * keys back in RESPONSE_NAMES order with the same adapters, taking the flag from isDone.
 */
package app.graphql.response;

import app.graphql.ResendOtpResult;
import java.util.List;

// Reads and writes the message and done flag of an OTP resend.
public final class ResendOtpResultAdapter implements f1.a_2 {

    public static final ResendOtpResultAdapter INSTANCE = new ResendOtpResultAdapter();
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"message", "is_done"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String message = null;
        Boolean isDone = null;
        while (true) {
            // Index 0 fills message and index 1 fills isDone, with a repeated key overwriting the
            // earlier value. Any other index exits after both values go through x7.j_2.c.
            int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    x7.j_2.c(message);
                    x7.j_2.c(isDone);
                    // Unboxing here would throw NullPointerException if isDone were still null,
                    // for example when the is_done key never appeared.
                    boolean booleanValue = isDone;
                    return new ResendOtpResult(message, booleanValue);
                }
                isDone =
                        (Boolean) f1.c_2.d.d(reader, customScalarAdapters);
            } else {
                message = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        ResendOtpResult value = (ResendOtpResult)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("message");
        f1.c_2.a.h(writer, customScalarAdapters, value.message);
        writer.L("is_done");
        f1.c_2.d.h(writer, customScalarAdapters, value.isDone);
    }
}
