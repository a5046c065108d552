/*
 * Unwraps the quran_memorization_set_password field into a SetPasswordData, passing its content to
 * MessageStatusAdapter, and writes it back under the same name.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.SetPasswordData;
import app.graphql.SetPasswordResult;

public final class SetPasswordAdapter implements f1.a_2 {
    public static final SetPasswordAdapter INSTANCE = new SetPasswordAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_set_password");

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        SetPasswordResult setPasswordResult = null;
        // The loop runs while the index is 0, and the first other index ends it. A response
        // lacking the field fails the null check instead of giving an empty result.
        while (reader.E(RESPONSE_NAMES) == 0) {
            setPasswordResult = (SetPasswordResult) f1.c_2.b(MessageStatusAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(setPasswordResult);
        return new SetPasswordData(setPasswordResult);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        SetPasswordData value = (SetPasswordData) obj;
        writer.L("quran_memorization_set_password");
        f1.c_2.b(MessageStatusAdapter.INSTANCE).h(writer, customScalarAdapters, value.setPassword);
    }
}
