/*
 * Converts a UserProfile to and from JSON with a required id and optional email, name and phone.
 * The read loop exits through a labelled break, after which only id is checked. The three optional
 * fields use the nullable string adapter in both directions, so they may be null in the built
 * profile, and toJson always writes their names. QuizSubmissionAdapter relies on this adapter for
 * its user field.
 */
package app.graphql.response;

import app.graphql.UserProfile;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import api.Adapter;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserInfoAdapter implements Adapter<UserProfile> {
    public static final UserInfoAdapter INSTANCE  =new UserInfoAdapter();
    /**
     * Indexes 0 to 3 select id, email, name and phone in the switch below, so this list and the
     * cases must change together.
     */
    public static final List<String> RESPONSE_NAMES  = Lists.listOf(new String[]{"id","email","name","phone"});
    @Override
    public UserProfile fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String _id = null;
        String email = null;
        String name = null;
        String phone = null;
        loop:while(true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0:
                    // id uses the non-null string adapter, unlike the other three fields.
                    _id = Adapters.StringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 1:
                    email = Adapters.NullableStringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 2:
                    name = Adapters.NullableStringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 3:
                    phone = Adapters.NullableStringAdapter.fromJson(reader,customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Only id is enforced, so an object with just an id still yields a profile with null
        // email, name and phone.
        Intrinsics.checkNotNull(_id);
        return new UserProfile(_id,email,name,phone);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserProfile value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer,customScalarAdapters,value.id);
        writer.name("email");
        Adapters.NullableStringAdapter.toJson(writer,customScalarAdapters,value.email);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer,customScalarAdapters,value.name);
        writer.name("phone");
        Adapters.NullableStringAdapter.toJson(writer,customScalarAdapters,value.phone);
    }
}
