/*
 * Converts the JSON of an auth result into an AuthTokensData and back. fromJson walks the fields
 * with selectName against RESPONSE_NAMES and keeps each known field in a local. It builds the
 * result once selectName yields an index outside 0–3. toJson writes the same four names in a fixed
 * order. In both directions the nested user object goes to UserAdapter through Adapters.obj.
 * Neither method calls beginObject or endObject, so the reader or writer must already be inside
 * the object.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.Types;
import arrays.ArrayHelpers;
import app.graphql.AuthTokensData;
import app.graphql.UserDetails;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuthResponseAdapter implements Adapter {

    public static final AuthResponseAdapter INSTANCE = new AuthResponseAdapter();

    /**
     * Order matters here: a name's position is the index selectName returns, and the branches in
     * fromJson test those same indices (0 access_token through 3 user).
     */
    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"access_token", "refresh_token", "message", "user"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All four start as null so the checks before construction catch any field absent from the
        // input. Fields may arrive in any order, and a repeated name overwrites the earlier value.
        String accessToken = null;
        String refreshToken = null;
        String message = null;
        UserDetails userDetails = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                accessToken = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                refreshToken = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                message = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any other index ends the read. All four fields are required, so if message never
                // appeared, checkNotNull throws NullPointerException instead of building a partial
                // object.
                if (index != 3) {
                    Intrinsics.checkNotNull(accessToken);
                    Intrinsics.checkNotNull(refreshToken);
                    Intrinsics.checkNotNull(message);
                    Intrinsics.checkNotNull(userDetails);
                    return new AuthTokensData(accessToken, refreshToken, message, userDetails);
                }
                userDetails = (UserDetails) Adapters.obj(UserAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The cast comes first. A null obj passes the cast and is then rejected by the value check
        // below.
        AuthTokensData authTokensData = (AuthTokensData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(authTokensData, "value");
        jsonWriter.name("access_token");
        Types stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, authTokensData.accessToken);
        jsonWriter.name("refresh_token");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, authTokensData.refreshToken);
        jsonWriter.name("message");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, authTokensData.message);
        jsonWriter.name("user");
        Adapters.obj(UserAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, authTokensData.user);
    }
}
