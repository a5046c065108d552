/*
 * Maps an object with a single required id string to a UserIdRef and writes it back as one id
 * field. UserResponseAdapter uses it for the nested user object of an update result.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.UserIdRef;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserIdAdapter implements Adapter {

    public static final UserIdAdapter INSTANCE = new UserIdAdapter();

    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("id");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // Each id field read replaces the last one; any index other than 0 ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // An object lacking id throws NullPointerException here.
        Intrinsics.checkNotNull(id);
        return new UserIdRef(id);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserIdRef userIdRef = (UserIdRef) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userIdRef, "value");
        jsonWriter.name("id");
        // Written through the required string adapter, matching how fromJson reads it.
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, userIdRef.id);
    }
}
