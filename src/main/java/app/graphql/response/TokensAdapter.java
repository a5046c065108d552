/*
 * Converts an object with access_token and refresh_token keys into a RefreshTokenResult. Both
 * values are read as strings through f1.c_2.a in whatever order they arrive, and h writes them
 * back in RESPONSE_NAMES order through the same adapter.
 */
package app.graphql.response;

import app.graphql.RefreshTokenResult;
import java.util.List;

// Reads and writes an access/refresh token pair.
public final class TokensAdapter implements f1.a_2 {

    public static final TokensAdapter INSTANCE = new TokensAdapter();
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"access_token", "refresh_token"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String accessToken = null;
        String refreshToken = null;
        while (true) {
            // Index 0 fills accessToken and index 1 fills refreshToken, with a repeated key
            // overwriting the first value. Any other index exits, and both tokens go through
            // x7.j_2.c before the result is built.
            int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    x7.j_2.c(accessToken);
                    x7.j_2.c(refreshToken);
                    return new RefreshTokenResult(accessToken, refreshToken);
                }
                refreshToken = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else {
                accessToken = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        RefreshTokenResult value = (RefreshTokenResult)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("access_token");
        // One adapter variable serves both keys because d reads both fields with f1.c_2.a. Giving
        // either token a different adapter would mean splitting this variable on both sides.
        f1.b_2 types = f1.c_2.a;
        types.h(writer, customScalarAdapters, value.accessToken);
        writer.L("refresh_token");
        types.h(writer, customScalarAdapters, value.refreshToken);
    }
}
