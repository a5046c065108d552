/*
 * Converts a user profile object between JSON and UserProfile2. The id and the two flags are
 * required. name and email are read with the nullable string adapter and left unchecked, so they
 * may stay null. AuthPayloadAdapter2 delegates its "user" field here in both directions.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.UserProfile2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter2 implements Adapter {
    public static final UserAdapter2 INSTANCE = new UserAdapter2();
    /**
     * Positions matter: index 3 is "active" and index 4 is "verified", matching the nested
     * branches in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "name", "email", "active", "verified"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The flags are boxed so that null marks a missing key; each is unboxed only after its
        // check.
        Boolean active = null;
        Boolean verified = null;
        String userId = null;
        String userName = null;
        String userEmail = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // an index outside the known names ends the object
                                Intrinsics.checkNotNull(userId);
                                Intrinsics.checkNotNull(active);
                                boolean activeValue = active.booleanValue();
                                Intrinsics.checkNotNull(verified);
                                return new UserProfile2(userId, userName, userEmail, activeValue, verified.booleanValue());
                            }
                            verified = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                        } else {
                            active = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        userEmail = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    userName = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                }
            } else {
                userId = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the five keys in list order. The boolean fields are boxed for the BOOLEAN adapter,
     * and name and email go through the nullable string adapter.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        UserProfile2 value = (UserProfile2) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.userId);
        writer.name("name");
        Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.userName);
        writer.name("email");
        Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.userEmail);
        writer.name("active");
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, Boolean.valueOf(value.active));
        writer.name("verified");
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, Boolean.valueOf(value.verified));
    }
}
