/*
 * Wraps the single "data" member of a registration response as RegistrationQuizData. That member's
 * object is read through AuthResponseAdapter, and on writing the authResponse field goes back to
 * the same adapter.
 */
package app.graphql.response;

import app.graphql.AuthTokensData;
import app.graphql.RegistrationQuizData;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationQuizDataAdapter implements a_2 {
    public static final RegistrationQuizDataAdapter INSTANCE = new RegistrationQuizDataAdapter();
    public static final List RESPONSE_KEYS = com.bumptech.glide.c_2.F("data");

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AuthTokensData data = null;
        // Each "data" occurrence is read in full and replaces the previous one, so the last
        // occurrence is kept.
        while (reader.E(RESPONSE_KEYS) == 0) {
            data = (AuthTokensData) c_2.b(AuthResponseAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        // Without a "data" member the value stays null and this throws, so callers never receive a
        // RegistrationQuizData around null.
        Intrinsics.checkNotNull(data);
        return new RegistrationQuizData(data);
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        RegistrationQuizData data = (RegistrationQuizData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.L("data");
        c_2.b(AuthResponseAdapter.INSTANCE).h(writer, customScalarAdapters, data.authResponse);
    }
}
