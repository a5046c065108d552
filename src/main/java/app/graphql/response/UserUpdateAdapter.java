/*
 * Wraps the single required user_update field in a UserUpdateResponse and hands the nested object
 * to UserResponseAdapter in both directions. The read loop continues while selectName reports
 * index 0, so a later user_update replaces an earlier one.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.UserUpdate;
import app.graphql.UserUpdateResponse;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserUpdateAdapter implements Adapter {

    public static final UserUpdateAdapter INSTANCE = new UserUpdateAdapter();

    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("user_update");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserUpdate userUpdate = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            userUpdate = (UserUpdate) Adapters.obj(UserResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
        }
        // If user_update never appeared, checkNotNull throws NullPointerException. Otherwise the
        // result holds the UserUpdate built by UserResponseAdapter.
        Intrinsics.checkNotNull(userUpdate);
        return new UserUpdateResponse(userUpdate);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserUpdateResponse userUpdateResponse = (UserUpdateResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userUpdateResponse, "value");
        jsonWriter.name("user_update");
        // The name is written first, then the nested object through the same wrapped adapter used
        // for reading.
        Adapters.obj(UserResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, userUpdateResponse.userUpdate);
    }
}
