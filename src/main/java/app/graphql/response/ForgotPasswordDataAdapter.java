/*
 * Wraps the quran_memorization_forgot_password field in a ForgotPasswordData. In both directions
 * it hands the nested object to ForgotPasswordResultAdapter wrapped by f1.c_2.b.
 */
package app.graphql.response;

import app.graphql.ForgotPasswordData;
import app.graphql.ForgotPasswordResult;
import java.util.List;

// Reads and writes the "quran_memorization_forgot_password" response field.
public final class ForgotPasswordDataAdapter implements f1.a_2 {

    public static final ForgotPasswordDataAdapter INSTANCE = new ForgotPasswordDataAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_forgot_password");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        ForgotPasswordResult quran_memorization_forgot_password = null;
        // Reads while E returns 0, overwriting on a repeated key, and stops at any other index.
        // The collected value then goes through x7.j_2.c, and h writes the same key from the
        // value's result field.
        while (reader.E(RESPONSE_NAMES) == 0) {
            quran_memorization_forgot_password = (ForgotPasswordResult) f1.c_2.b(ForgotPasswordResultAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        x7.j_2.c(quran_memorization_forgot_password);
        return new ForgotPasswordData(quran_memorization_forgot_password);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        ForgotPasswordData value = (ForgotPasswordData)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("quran_memorization_forgot_password");
        f1.c_2.b(ForgotPasswordResultAdapter.INSTANCE).h(writer, customScalarAdapters, value.result);
    }
}
