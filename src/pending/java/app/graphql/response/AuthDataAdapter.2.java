package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.AuthData;
import app.graphql.ResponseData;

public final class AuthDataAdapter implements f1.a_2 {
    public static final AuthDataAdapter INSTANCE = new AuthDataAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("data");

    /**
     * Unwraps the "data" object into a ResponseData through AuthTokensAdapter.
     */
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        AuthData authData = null;
        while (reader.E(RESPONSE_NAMES) == 0) {
            authData = (AuthData) f1.c_2.b(AuthTokensAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        // data is required. Without it this throws NullPointerException rather than returning a
        // ResponseData holding null.
        Intrinsics.checkNotNull(authData);
        return new ResponseData(authData);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        ResponseData value = (ResponseData) obj;
        writer.L("data");
        f1.c_2.b(AuthTokensAdapter.INSTANCE).h(writer, customScalarAdapters, value.data);
    }
}
