/*
 * Converts a user deletion response into a UserDeleteResult that holds a message string and the
 * deleted user. The user is read and written through UserAdapter3 wrapped by f1.c_2.b, and h
 * writes message first, then user.
 */
package app.graphql.response;

import app.graphql.UserDeleteResult;
import app.graphql.UserRef;
import java.util.List;

// Reads and writes the result message and the deleted user.
public final class UserDeleteResultAdapter implements f1.a_2 {

    public static final UserDeleteResultAdapter INSTANCE = new UserDeleteResultAdapter();
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"message", "user"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String message = null;
        UserRef userRef = null;
        while (true) {
            // Index 0 fills message and index 1 fills userRef, with a repeated key overwriting the
            // earlier value. Any other index is the only exit, where both values go through
            // x7.j_2.c before the result is built.
            int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    x7.j_2.c(message);
                    x7.j_2.c(userRef);
                    return new UserDeleteResult(message, userRef);
                }
                userRef = (UserRef) f1.c_2.b(UserAdapter3.INSTANCE).d(reader, customScalarAdapters);
            } else {
                message = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        UserDeleteResult value = (UserDeleteResult)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("message");
        f1.c_2.a.h(writer, customScalarAdapters, value.message);
        writer.L("user");
        f1.c_2.b(UserAdapter3.INSTANCE).h(writer, customScalarAdapters, value.user);
    }
}
