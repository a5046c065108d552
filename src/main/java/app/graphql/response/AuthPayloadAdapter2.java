/*
 * Converts the four-field authentication payload between JSON and an AuthTokensResult. fromJson
 * collects the access token, refresh token, message and a nested user profile by key, in any
 * order. toJson writes the same four keys back in a fixed order. The nested user object goes
 * through UserAdapter2 in both directions, and AuthResponseAdapter2 uses the shared INSTANCE for
 * its "data" field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.AuthTokensResult;
import app.graphql.UserProfile2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthPayloadAdapter2 implements Adapter {
    public static final AuthPayloadAdapter2 INSTANCE = new AuthPayloadAdapter2();
    /**
     * The position of each name in this list is the index selectName returns, so reordering
     * entries changes which branch in fromJson handles each key; for example, "message" is index
     * 2.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"access_token", "refresh_token", "message", "user"});

    /**
     * Reads keys until selectName yields an index outside 0 to 3, storing each value in its local.
     * A key seen twice keeps its last value, and if any of the four is left unset, construction
     * fails with an exception.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String accessToken = null;
        String refreshToken = null;
        String message = null;
        UserProfile2 user = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // an index outside the known names ends the object
                            Intrinsics.checkNotNull(accessToken);
                            Intrinsics.checkNotNull(refreshToken);
                            Intrinsics.checkNotNull(message);
                            Intrinsics.checkNotNull(user);
                            return new AuthTokensResult(accessToken, refreshToken, message, user);
                        }
                        user = (UserProfile2) Adapters.notNull(UserAdapter2.INSTANCE).fromJson(reader, customScalarAdapters);
                    } else {
                        message = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    refreshToken = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                }
            } else {
                accessToken = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order. No object is begun or ended here, so
     * the caller must already have opened the enclosing object.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        AuthTokensResult value = (AuthTokensResult) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("access_token");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.accessToken);
        writer.name("refresh_token");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.refreshToken);
        writer.name("message");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.message);
        writer.name("user");
        Adapters.notNull(UserAdapter2.INSTANCE).toJson(writer, customScalarAdapters, value.user);
    }
}
