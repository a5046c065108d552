/*
 * Parses and emits user objects for two result classes that share the same five members, and the
 * kind given at construction picks the class. d gathers id, name, email and the two flags in any
 * key order and chooses the class only at the end, after the shared checks. h first turns a
 * UserAccount into UserDetails, so one writing path serves both kinds.
 */
package app.graphql.response;

import app.graphql.UserAccount;
import app.graphql.UserDetails;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes UserDetails (INSTANCE) or UserAccount (USER_ACCOUNT) from id, name, email,
 * active and verified. The branch index is the key's position in RESPONSE_KEYS.
 */
public final class UserAdapter implements a_2 {
    public static final UserAdapter INSTANCE = new UserAdapter(0);
    public static final UserAdapter USER_ACCOUNT = new UserAdapter(1);
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"id", "name", "email", "active", "verified"});
    /**
     * RESPONSE_NAMES refers to the same list as RESPONSE_KEYS, and d uses only RESPONSE_KEYS.
     */
    public static final List<String> RESPONSE_NAMES = RESPONSE_KEYS;
    /** 0: UserDetails; 1: UserAccount. */
    public final int kind;

    /**
     * Both d and h test only for kind == 1, so any other kind behaves as 0.
     */
    public UserAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean active = null;
        Boolean verified = null;
        String id = null;
        String name = null;
        String email = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            int index = reader.E(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // The id and both flags must be present. Name and email are not
                                // checked and may reach either constructor as null.
                                Intrinsics.checkNotNull(id);
                                Intrinsics.checkNotNull(active);
                                boolean activeValue = active;
                                Intrinsics.checkNotNull(verified);
                                boolean verifiedValue = verified;
                                // For example, USER_ACCOUNT reading only id, active and verified
                                // returns a UserAccount with null name and email, while INSTANCE
                                // returns a UserDetails from the same input.
                                if (kind == 1) return new UserAccount(id, name, email, activeValue, verifiedValue);
                                return new UserDetails(id, name, email, activeValue, verifiedValue);
                            }
                            verified = (Boolean) c_2.d.d(reader, customScalarAdapters);
                            continue;
                        }
                        active = (Boolean) c_2.d.d(reader, customScalarAdapters);
                        continue;
                    }
                    email = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                }
                name = (String) c_2.f.d(reader, customScalarAdapters);
                continue;
            }
            id = (String) c_2.a.d(reader, customScalarAdapters);
        }
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        if (kind == 1) {
            UserAccount account = (UserAccount) value;
            // The copy takes each field from the account unchanged, so the output matches what an
            // equal UserDetails would produce.
            value = new UserDetails(account.id, account.name, account.email, account.active, account.verified);
        }
        // With kind 0, value must already be a UserDetails; any other type fails this cast.
        UserDetails details = (UserDetails) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(details, "value");
        writer.L("id");
        c_2.a.h(writer, customScalarAdapters, details.id);
        writer.L("name");
        c_2.f.h(writer, customScalarAdapters, details.name);
        writer.L("email");
        c_2.f.h(writer, customScalarAdapters, details.email);
        writer.L("active");
        c_2.d.h(writer, customScalarAdapters, details.active);
        writer.L("verified");
        c_2.d.h(writer, customScalarAdapters, details.verified);
    }
}
