/*
 * Reads and writes a login payload made of two token strings and a nested user object. d fills one
 * local for each recognised key, passes the user member to AuthUserAdapter, and builds
 * LoginPayload once an unrecognised index ends the loop. h goes through the same three keys in
 * list order with the same adapters.
 */
package app.graphql.response;

import app.graphql.LoginPayload;
import app.graphql.UserRecord;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthPayloadAdapter implements a_2 {
    public static final AuthPayloadAdapter INSTANCE = new AuthPayloadAdapter();
    /**
     * Key positions drive the branches in d: 0 is access_token, 1 is refresh_token and 2 is user,
     * so reordering this list changes which local each value lands in.
     */
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"access_token", "refresh_token", "user"});

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String accessToken = null;
        String refreshToken = null;
        UserRecord user = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            int index = reader.E(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // All three members are required. If refresh_token never appeared,
                        // refreshToken is still null here and the check throws rather than
                        // returning a partial payload.
                        Intrinsics.checkNotNull(accessToken);
                        Intrinsics.checkNotNull(refreshToken);
                        Intrinsics.checkNotNull(user);
                        return new LoginPayload(accessToken, refreshToken, user);
                    }
                    user = (UserRecord) c_2.b(AuthUserAdapter.INSTANCE).d(reader, customScalarAdapters);
                    continue;
                }
                refreshToken = (String) c_2.a.d(reader, customScalarAdapters);
                continue;
            }
            accessToken = (String) c_2.a.d(reader, customScalarAdapters);
        }
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        LoginPayload value2 = (LoginPayload) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("access_token");
        c_2.a.h(writer, customScalarAdapters, value2.accessToken);
        writer.L("refresh_token");
        c_2.a.h(writer, customScalarAdapters, value2.refreshToken);
        writer.L("user");
        c_2.b(AuthUserAdapter.INSTANCE).h(writer, customScalarAdapters, value2.user);
    }
}
