package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.UserAccount;

public final class UserAdapter implements f1.a_2 {
    public static final UserAdapter INSTANCE = new UserAdapter();
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"id", "name", "email", "active", "verified"});

    /**
     * Decodes a UserAccount. id is read through one adapter, name and email through f1.c_2.f, and
     * active and verified as Booleans.
     */
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) f1.c_2.f.d(reader, customScalarAdapters);
            } else if (selectName == 2) {
                str3 = (String) f1.c_2.f.d(reader, customScalarAdapters);
            } else if (selectName == 3) {
                bool = (Boolean) f1.c_2.d.d(reader, customScalarAdapters);
            } else if (selectName != 4) {
                // Only id, active and verified are checked. name and email are passed on unchecked
                // and may be null.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                return new UserAccount(str, str2, str3, booleanValue, bool2.booleanValue());
            } else {
                bool2 = (Boolean) f1.c_2.d.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        UserAccount value = (UserAccount) obj;
        writer.L("id");
        f1.c_2.a.h(writer, customScalarAdapters, value.id);
        writer.L("name");
        // name and email use the same adapter here as on the read side, keeping the two paths
        // symmetric.
        f1.q_2 nullableStringAdapter = f1.c_2.f;
        nullableStringAdapter.h(writer, customScalarAdapters, value.name);
        writer.L("email");
        nullableStringAdapter.h(writer, customScalarAdapters, value.email);
        writer.L("active");
        f1.b_2 types = f1.c_2.d;
        // The primitive flags are boxed for the shared Boolean adapter, in the same order as
        // RESPONSE_NAMES.
        types.h(writer, customScalarAdapters, Boolean.valueOf(value.active));
        writer.L("verified");
        types.h(writer, customScalarAdapters, Boolean.valueOf(value.verified));
    }
}
