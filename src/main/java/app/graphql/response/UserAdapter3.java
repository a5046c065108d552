/*
 * Converts an object with id and name keys into a UserRef, reading id through f1.c_2.a and name
 * through f1.c_2.f. UserDeleteResultAdapter uses it for its user field.
 */
package app.graphql.response;

import app.graphql.UserRef;
import java.util.List;

// Reads and writes a user's id and optional name.
public final class UserAdapter3 implements f1.a_2 {

    public static final UserAdapter3 INSTANCE = new UserAdapter3();
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"id", "name"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String id = null;
        String name = null;
        while (true) {
            // Index 0 fills id and index 1 fills name, with a repeated key overwriting the earlier
            // value. Any other index exits the loop.
            int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Only id goes through x7.j_2.c, so a name key that never appeared reaches
                    // UserRef as null.
                    x7.j_2.c(id);
                    return new UserRef(id, name);
                }
                name = (String) f1.c_2.f.d(reader, customScalarAdapters);
            } else {
                id = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        UserRef value = (UserRef)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        // Keys are written in RESPONSE_NAMES order, each with the same adapter its field uses in
        // d.
        writer.L("id");
        f1.c_2.a.h(writer, customScalarAdapters, value.id);
        writer.L("name");
        f1.c_2.f.h(writer, customScalarAdapters, value.name);
    }
}
