/*
 * Converts an update result made of a message plus a nested user into a UserUpdate and back.
 * fromJson gathers both fields in any order through selectName and passes user to UserIdAdapter.
 * It builds the result when selectName returns an index other than 0 or 1. toJson writes message,
 * then user. UserUpdateAdapter calls this adapter for its user_update field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import arrays.ArrayHelpers;
import app.graphql.UserIdRef;
import app.graphql.UserUpdate;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserResponseAdapter implements Adapter {

    public static final UserResponseAdapter INSTANCE = new UserResponseAdapter();

    /**
     * Index 0 is message and 1 is user, matching the branches in fromJson.
     */
    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"message", "user"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        UserIdRef userIdRef = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                message = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Both fields are required, so a result missing either one throws
                // NullPointerException before any UserUpdate is made.
                if (index != 1) {
                    Intrinsics.checkNotNull(message);
                    Intrinsics.checkNotNull(userIdRef);
                    return new UserUpdate(message, userIdRef);
                }
                // The nested user is read by the obj wrapper around UserIdAdapter, which yields a
                // UserIdRef holding only the id.
                userIdRef = (UserIdRef) Adapters.obj(UserIdAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserUpdate userUpdate = (UserUpdate) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(userUpdate, "value");
        jsonWriter.name("message");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, userUpdate.message);
        jsonWriter.name("user");
        Adapters.obj(UserIdAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, userUpdate.user);
    }
}
