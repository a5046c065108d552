/*
 * Wraps the user_delete field in a UserDeleteData. In both directions it hands the nested object
 * to UserDeleteResultAdapter wrapped by f1.c_2.b.
 */
package app.graphql.response;

import app.graphql.UserDeleteData;
import app.graphql.UserDeleteResult;
import java.util.List;

// Reads and writes the "user_delete" response field.
public final class UserDeleteDataAdapter implements f1.a_2 {

    public static final UserDeleteDataAdapter INSTANCE = new UserDeleteDataAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("user_delete");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        UserDeleteResult user_delete = null;
        // Reads while E returns 0, overwriting on a repeated key, and stops at any other index.
        // The value then goes through x7.j_2.c, and h writes it back from the user field.
        while (reader.E(RESPONSE_NAMES) == 0) {
            user_delete = (UserDeleteResult) f1.c_2.b(UserDeleteResultAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        x7.j_2.c(user_delete);
        return new UserDeleteData(user_delete);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        UserDeleteData value = (UserDeleteData)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("user_delete");
        f1.c_2.b(UserDeleteResultAdapter.INSTANCE).h(writer, customScalarAdapters, value.user);
    }
}
