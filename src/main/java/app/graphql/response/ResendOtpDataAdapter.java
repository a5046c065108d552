/*
 * Wraps the quran_memorization_resend_otp field in a ResendOtpData. In both directions it hands
 * the nested object to ResendOtpResultAdapter wrapped by f1.c_2.b.
 */
package app.graphql.response;

import app.graphql.ResendOtpData;
import app.graphql.ResendOtpResult;
import java.util.List;

// Reads and writes the "quran_memorization_resend_otp" response field.
public final class ResendOtpDataAdapter implements f1.a_2 {

    public static final ResendOtpDataAdapter INSTANCE = new ResendOtpDataAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_resend_otp");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        ResendOtpResult quran_memorization_resend_otp = null;
        // Reads while E returns 0, overwriting on a repeated key, and stops at any other index.
        // The collected value then goes through x7.j_2.c, and h writes the same key from the
        // resendOtp field.
        while (reader.E(RESPONSE_NAMES) == 0) {
            quran_memorization_resend_otp = (ResendOtpResult) f1.c_2.b(ResendOtpResultAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        x7.j_2.c(quran_memorization_resend_otp);
        return new ResendOtpData(quran_memorization_resend_otp);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        ResendOtpData value = (ResendOtpData)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("quran_memorization_resend_otp");
        f1.c_2.b(ResendOtpResultAdapter.INSTANCE).h(writer, customScalarAdapters, value.resendOtp);
    }
}
