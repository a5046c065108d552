/*
 * Turns a three-field object (access_token, refresh_token, user) into an AuthData and back.
 * Reading accepts the fields in any order, while writing always puts them in a fixed order. The
 * user field is handed to UserAdapter.USER_ACCOUNT, so that adapter is nested inside this one.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.AuthData;
import app.graphql.UserAccount;

public final class AuthTokensAdapter implements f1.a_2 {
    public static final AuthTokensAdapter INSTANCE = new AuthTokensAdapter();
    /**
     * The position of a name in this list is the index matched in d: 0 is the access token, 1 the
     * refresh token and 2 the user.
     */
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"access_token", "refresh_token", "user"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        UserAccount userAccount = null;
        // Loops until the index is none of 0, 1 or 2. A field seen twice keeps its last value, and
        // a missing field is caught by the null checks on exit.
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName != 2) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(userAccount);
                return new AuthData(str, str2, userAccount);
            } else {
                userAccount = (UserAccount) f1.c_2.b(UserAdapter.USER_ACCOUNT).d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        AuthData value = (AuthData) obj;
        writer.L("access_token");
        f1.b_2 types = f1.c_2.a;
        types.h(writer, customScalarAdapters, value.accessToken);
        writer.L("refresh_token");
        types.h(writer, customScalarAdapters, value.refreshToken);
        writer.L("user");
        f1.c_2.b(UserAdapter.USER_ACCOUNT).h(writer, customScalarAdapters, value.user);
    }
}
