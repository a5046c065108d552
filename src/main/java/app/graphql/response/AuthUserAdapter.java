/*
 * Maps a user object to and from UserRecord: an id, an optional name and email, and two flags. d
 * fills five locals as keys arrive in any order, and a later duplicate overwrites an earlier one.
 * It builds the record when the reader yields an index outside 0–4, and h goes through the fields
 * in RESPONSE_KEYS order using the same per-field adapters.
 */
package app.graphql.response;

import app.graphql.UserRecord;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthUserAdapter implements a_2 {
    public static final AuthUserAdapter INSTANCE = new AuthUserAdapter();
    /**
     * For example "email" sits at position 2, so E returns 2 and the value read through c_2.f is
     * stored in email.
     */
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"id", "name", "email", "active", "verified"});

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
                                // Only id, active and verified are checked. Name and email pass
                                // through as read, so they may be null when their keys are absent.
                                Intrinsics.checkNotNull(id);
                                Intrinsics.checkNotNull(active);
                                // Each flag is unboxed only after its own check, so a missing flag
                                // fails at checkNotNull rather than at the unboxing.
                                boolean activeValue = active;
                                Intrinsics.checkNotNull(verified);
                                boolean verifiedValue = verified;
                                return new UserRecord(id, name, email, activeValue, verifiedValue);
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

    /**
     * Field order here matches RESPONSE_KEYS, so a record written by h and read back by d lands in
     * the same members.
     */
    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        UserRecord value2 = (UserRecord) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("id");
        c_2.a.h(writer, customScalarAdapters, value2.id);
        writer.L("name");
        c_2.f.h(writer, customScalarAdapters, value2.name);
        writer.L("email");
        c_2.f.h(writer, customScalarAdapters, value2.email);
        writer.L("active");
        c_2.d.h(writer, customScalarAdapters, value2.active);
        writer.L("verified");
        c_2.d.h(writer, customScalarAdapters, value2.verified);
    }
}
