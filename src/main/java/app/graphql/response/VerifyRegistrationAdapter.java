/*
 * Wraps the single "quran_memorization_verify_registration" member as VerifyRegistrationData. The
 * inner status object is read through RegistrationStatusAdapter, and on writing the stored
 * verifyRegistration field goes back to the same adapter.
 */
package app.graphql.response;

import app.graphql.VerifyRegistrationData;
import app.graphql.VerifyRegistrationResult;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyRegistrationAdapter implements a_2 {
    public static final VerifyRegistrationAdapter INSTANCE = new VerifyRegistrationAdapter();
    public static final List RESPONSE_KEYS = com.bumptech.glide.c_2.F("quran_memorization_verify_registration");

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VerifyRegistrationResult result = null;
        // Repeated occurrences are each read in full, and the last one read is the one kept.
        while (reader.E(RESPONSE_KEYS) == 0) {
            result = (VerifyRegistrationResult) c_2.b(RegistrationStatusAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        // If the member is missing, result stays null and this throws, so a VerifyRegistrationData
        // is never built around null.
        Intrinsics.checkNotNull(result);
        return new VerifyRegistrationData(result);
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        VerifyRegistrationData data = (VerifyRegistrationData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.L("quran_memorization_verify_registration");
        c_2.b(RegistrationStatusAdapter.INSTANCE).h(writer, customScalarAdapters, data.verifyRegistration);
    }
}
