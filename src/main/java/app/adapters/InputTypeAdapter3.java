/*
 * Writes GraphQL input objects as JSON field sequences through one adapter class whose behavior is
 * chosen by an integer kind fixed at construction, with twelve shared instances exposed as
 * constants. Writing does real work only for kind 8, which emits the fields of a UserUpdateInput,
 * and for kind 11 or any value outside 0 to 10, which emits the fields of a UserWhereUniqueInput.
 * Each field is an Optional, and only one holding Optional.Present produces a key, followed by its
 * value written through a field adapter composed from Adapters with adapters from ResponseAdapter,
 * InputAdapter, InputTypeAdapter2 or this class. Nested guard, permission, role and
 * logical-operator values are handed to other instances of this same class, each with a different
 * kind.
 */
package app.adapters;

import app.graphql.response.GraphQlUtils;

import app.input.UserUpdateInput;
import app.input.UserWhereUniqueInput;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Optional;

import json.JsonReader;
import json.JsonWriter2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class stands in for many input adapters: the instances differ only in kind, and both methods
 * switch on that value. Callers choose the behavior by choosing a constant, not a subclass.
 */
public final class InputTypeAdapter3 implements Adapter<Object> {

    /**
     * Kind 0. The where-unique branch of toJson uses it for the guard_name_device_id key.
     */
    public static final InputTypeAdapter3 GUARD_NAME_DEVICE_ID = 
       new InputTypeAdapter3(0);
    /**
     * Kind 1. The where-unique branch uses it for the guard_name_email key.
     */
    public static final InputTypeAdapter3 GUARD_NAME_EMAIL = 
       new InputTypeAdapter3(1);
    /**
     * Kind 2. The where-unique branch uses it for the guard_name_provider_type_provider_id key.
     */
    public static final InputTypeAdapter3 GUARD_NAME_PROVIDER = 
       new InputTypeAdapter3(2);
    /**
     * Kind 3. The where-unique branch uses it for user_permissions_map, while the update branch
     * uses kind 4 for that same key.
     */
    public static final InputTypeAdapter3 PERMISSIONS_MAP = 
       new InputTypeAdapter3(3);
    /**
     * Kind 4. The update branch uses it for user_permissions_map.
     */
    public static final InputTypeAdapter3 USER_PERMISSIONS_MAP = 
       new InputTypeAdapter3(4);
    /**
     * Kind 5. The where-unique branch uses it for user_roles_map. Despite the names, the update
     * branch writes that key with ROLES_MAP, not with this constant.
     */
    public static final InputTypeAdapter3 USER_ROLES_MAP = 
       new InputTypeAdapter3(5);
    /**
     * Kind 6. The update branch uses it for user_roles_map.
     */
    public static final InputTypeAdapter3 ROLES_MAP = new InputTypeAdapter3(6);

    public static final InputTypeAdapter3 RECITATION_ADAPTER = 
       new InputTypeAdapter3(7);
    /**
     * Kind 8 is the only kind whose toJson branch casts the value to UserUpdateInput and writes
     * its fields.
     */
    public static final InputTypeAdapter3 USER_INPUT = 
       new InputTypeAdapter3(8);

    public static final InputTypeAdapter3 TRANSLATION_ADAPTER = 
       new InputTypeAdapter3(9);
    /**
     * Kind 10. The where-unique branch wraps it in a list adapter for each element of the AND, OR
     * and NOT lists.
     */
    public static final InputTypeAdapter3 LOGICAL_OPERATOR = 
       new InputTypeAdapter3(10);

    /**
     * Kind 11 has no case label of its own, so it reaches the default branch of both switches. In
     * toJson that means it writes a UserWhereUniqueInput.
     */
    public static final InputTypeAdapter3 PROVIDER_INPUT = 
       new InputTypeAdapter3(11);
    
    
    /**
     * The switch key for both methods. It is final, so an instance never changes behavior after
     * construction, and the shared constants can be reused across calls.
     */
    public final int kind;

    /**
     * No range check is made. Any int is accepted, and a value other than 0 to 10 or 8's own
     * label, such as 11, 12 or -1, falls into the default branch of each switch.
     */
    public InputTypeAdapter3(int kind) {
        this.kind = kind;
    }

    // Input types are write-only: reading any of them always fails.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Every branch, default included, builds its exception with GraphQlUtils.buildIllegalState
        // using the same arguments and message and throws it, so the value of kind makes no
        // difference to the outcome and the method never returns normally.
        switch (kind) {
            case 0:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 1:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 2:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 3:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 4:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 5:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 6:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 7:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 8:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 9:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 10:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            default:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        
        // Only the user update and user unique-where inputs are written here;
        // every other kind ends in a null check that always throws.
        switch (kind) {
            case 0:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 1:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 2:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 3:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 4:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 5:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 6:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 7:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Kind 8 branch. The block braces scope the local userUpdateInput so it cannot clash
            // with the default branch's local.
            case 8: {
                // A value of another type fails here with ClassCastException before any key is
                // written. A null value passes the cast and is rejected by the parameter check
                // below instead.
                UserUpdateInput userUpdateInput = (UserUpdateInput) value;

                // The checks run in the order writer, scalar adapters, value. The first null among
                // them decides which parameter name the Kotlin NullPointerException reports, and
                // all three run before anything is written, so a null input leaves the writer
                // untouched.
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(userUpdateInput, "value");
                // The same pattern repeats for every field: an absent Optional writes neither key
                // nor value, so a UserUpdateInput with nothing present produces no output at all
                // from this method. The keys appear in the order of these blocks.
                if (userUpdateInput.name instanceof Optional.Present) {
                   // The key must go to the writer before the value adapter runs. Swapping the two
                   // would put a value where the writer expects a name.
                   jsonWriter.name("name");

                    // The Optional.Present wrapper itself, not its content, is passed as the
                    // value, so the outermost Adapters.present layer is the one that receives it.
                    // ResponseAdapter.ADAPTER_9 is the innermost adapter for name, email,
                    // password, phone, uid, device_id, provider_type, provider_id and picture in
                    // this branch.
                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.name);
                }
                // Written with the same ResponseAdapter.ADAPTER_9 chain as name. Only the key and
                // the source field differ.
                if (userUpdateInput.email instanceof Optional.Present) {
                   jsonWriter.name("email");

                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.email);
                }
                // The password key goes out through the same chain as the other plain string-like
                // fields of this branch.
                if (userUpdateInput.password instanceof Optional.Present) {
                   jsonWriter.name("password");

                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.password);
                }
                // Another ResponseAdapter.ADAPTER_9 field. The JSON key matches the field name
                // here, unlike the snake_case keys further down.
                if (userUpdateInput.phone instanceof Optional.Present) {
                   jsonWriter.name("phone");

                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.phone);
                }
                // guard_name is the one field in this run that uses InputTypeAdapter2.ADAPTER_3
                // instead of ResponseAdapter.ADAPTER_9. Its JSON key is snake_case while the Java
                // field is camelCase.
                if (userUpdateInput.guardName instanceof Optional.Present) {
                   jsonWriter.name("guard_name");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_3))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.guardName);
                }
                // Back to ResponseAdapter.ADAPTER_9 for uid.
                if (userUpdateInput.uid instanceof Optional.Present) {
                   jsonWriter.name("uid");

                       Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.uid);
                }
                // The deviceId field is written under the snake_case key device_id with the same
                // inner adapter as uid.
                if (userUpdateInput.deviceId instanceof Optional.Present) {
                   jsonWriter.name("device_id");

                  Adapters.present(Adapters.nullable(Adapters.b(
                        ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.deviceId);
                }
                // providerType is written as provider_type. It is a separate key from provider_id
                // below, although the where-unique branch also has a composite guard key that
                // combines both.
                if (userUpdateInput.providerType instanceof Optional.Present) {
                   jsonWriter.name("provider_type");

                        Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.providerType);
                }
                // provider_id uses the same ResponseAdapter.ADAPTER_9 chain as provider_type.
                if (userUpdateInput.providerId instanceof Optional.Present) {
                   jsonWriter.name("provider_id");

                        Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.providerId);
                }
                // picture is the last ResponseAdapter.ADAPTER_9 field in this branch. The
                // where-unique branch adds avatar and icon_path, which this branch does not write.
                if (userUpdateInput.picture instanceof Optional.Present) {
                   jsonWriter.name("picture");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_9))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.picture);
                }
                // active, verified and terms_accepted share InputAdapter.ADAPTER_4 here, whereas
                // the where-unique branch writes the same three keys with InputAdapter.ADAPTER_5.
                if (userUpdateInput.active instanceof Optional.Present) {
                   jsonWriter.name("active");

                 Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_4))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.active);
                }
                // Same InputAdapter.ADAPTER_4 chain as active.
                if (userUpdateInput.verified instanceof Optional.Present) {
                   jsonWriter.name("verified");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_4))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.verified);
                }
                // The termsAccepted field maps to the key terms_accepted. It is the third and last
                // field on InputAdapter.ADAPTER_4.
                if (userUpdateInput.termsAccepted instanceof Optional.Present) {
                   jsonWriter.name("terms_accepted");

                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_4))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.termsAccepted);
                }
                // created_at, updated_at and deleted_at share ResponseAdapter.ADAPTER_8 in this
                // branch, while the where-unique branch uses InputAdapter.ADAPTER_8 for them.
                if (userUpdateInput.createdAt instanceof Optional.Present) {
                   jsonWriter.name("created_at");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_8))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.createdAt);
                }
                // Same ResponseAdapter.ADAPTER_8 chain as created_at.
                if (userUpdateInput.updatedAt instanceof Optional.Present) {
                   jsonWriter.name("updated_at");

                        Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_8))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.updatedAt);
                }
                // Third timestamp-named key on ResponseAdapter.ADAPTER_8.
                if (userUpdateInput.deletedAt instanceof Optional.Present) {
                   jsonWriter.name("deleted_at");
                  Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_8))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.deletedAt);
                }
                // media and icon use different inner adapters here (InputAdapter.ADAPTER_23 and
                // ADAPTER_24), whereas the where-unique branch writes both with
                // InputAdapter.ADAPTER_21.
                if (userUpdateInput.media instanceof Optional.Present) {
                   jsonWriter.name("media");
                 Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_23))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.media);
                }
                // icon uses InputAdapter.ADAPTER_24, one above the ADAPTER_23 used for media.
                if (userUpdateInput.icon instanceof Optional.Present) {
                   jsonWriter.name("icon");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_24))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.icon);
                }
                // settings goes through InputTypeAdapter2.ADAPTER_2. The where-unique branch uses
                // ADAPTER_1 for the same key.
                if (userUpdateInput.settings instanceof Optional.Present) {
                   jsonWriter.name("settings");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_2))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.settings);
                }
                // The nested value is handed to this same class as the kind 4 instance, so its
                // writing is decided by the case 4 branch of this switch.
                if (userUpdateInput.user_permissions_map instanceof Optional.Present) {
                   jsonWriter.name("user_permissions_map");

                 Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.USER_PERMISSIONS_MAP))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.user_permissions_map);
                }
                // The key user_roles_map is written with kind 6 (ROLES_MAP) here. The where-unique
                // branch writes the same key with kind 5, so the two branches are not
                // interchangeable.
                if (userUpdateInput.user_roles_map instanceof Optional.Present) {
                   jsonWriter.name("user_roles_map");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.ROLES_MAP))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.user_roles_map);
                }
                // The four translation_* keys use InputTypeAdapter2 adapters numbered 22, 20, 26
                // and 24. Each number is one higher than the adapter the where-unique branch uses
                // for the same key (21, 19, 25 and 23).
                if (userUpdateInput.translationNotes instanceof Optional.Present) {
                   jsonWriter.name("translation_notes");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_22))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.translationNotes);
                }
                // translation_bookmarks is written through InputTypeAdapter2.ADAPTER_20. Its
                // where-unique counterpart is ADAPTER_19.
                if (userUpdateInput.translationBookmarks instanceof Optional.Present) {
                   jsonWriter.name("translation_bookmarks");

                      Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_20))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.translationBookmarks);
                }
                // translation_targets is written through InputTypeAdapter2.ADAPTER_26. Its
                // where-unique counterpart is ADAPTER_25.
                if (userUpdateInput.translationTargets instanceof Optional.Present) {
                   jsonWriter.name("translation_targets");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_26))).toJson(
                  jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.translationTargets);
                }
                

                // translation_reading_histories is written through InputTypeAdapter2.ADAPTER_24.
                // Its where-unique counterpart is ADAPTER_23.
                if (userUpdateInput.translationReadingHistories instanceof Optional.Present) {
                   jsonWriter.name("translation_reading_histories");

                  Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_24))).toJson(
                  jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.translationReadingHistories);
                }
                // The recitation_* keys use ResponseAdapter adapters 21, 18, 14 and 16. Each is
                // again one above the where-unique branch's 20, 17, 13 and 15 for the same key.
                if (userUpdateInput.recitationPlaylists instanceof Optional.Present) {
                   jsonWriter.name("recitation_playlists");

                      Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_21))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.recitationPlaylists);
                }
                // recitation_liked_surahs is written through ResponseAdapter.ADAPTER_18.
                if (userUpdateInput.recitationLikedSurahs instanceof Optional.Present) {
                   jsonWriter.name("recitation_liked_surahs");

                Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_18))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.recitationLikedSurahs);
                }
                // The key is spelled recitation_liked_juzz, matching the field name
                // recitationLikedJuzz. It is written through ResponseAdapter.ADAPTER_14.
                if (userUpdateInput.recitationLikedJuzz instanceof Optional.Present) {
                   jsonWriter.name("recitation_liked_juzz");

                      Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_14))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.recitationLikedJuzz);
                }
                // recitation_liked_reciters is written through ResponseAdapter.ADAPTER_16.
                if (userUpdateInput.recitationLikedReciters instanceof Optional.Present) {
                   jsonWriter.name("recitation_liked_reciters");

                      Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_16))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.recitationLikedReciters);
                }
                // feedbacks uses InputAdapter.ADAPTER_13 here and ADAPTER_12 in the where-unique
                // branch.
                if (userUpdateInput.feedbacks instanceof Optional.Present) {
                   jsonWriter.name("feedbacks");

                Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_13))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.feedbacks);
                }
                // memorization_backups uses InputAdapter.ADAPTER_27 here and ADAPTER_26 in the
                // where-unique branch.
                if (userUpdateInput.memorizationBackups instanceof Optional.Present) {
                   jsonWriter.name("memorization_backups");

                Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_27))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.memorizationBackups);
                }
                // Unlike the pattern above, memorization_exams uses
                // InputTypeAdapter.RootUnsupportedAdapter here, while the where-unique branch uses
                // InputAdapter.ADAPTER_29.
                if (userUpdateInput.memorizationExams instanceof Optional.Present) {
                   jsonWriter.name("memorization_exams");

                   Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter.RootUnsupportedAdapter))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userUpdateInput.memorizationExams);
                }

                  // This return is required. Without it, control would fall through into case 9
                  // after a successful write and reach that branch's throwing checks.
                  return;

            }
            case 9:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 10:
                GraphQlUtils.checkNotNull(value);
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Reached by kind 11 (PROVIDER_INPUT) and by any kind with no label, such as 12 or -1.
            // Every such instance writes a UserWhereUniqueInput.
            default: {

                     // A value of another type fails here with ClassCastException. A null value
                     // passes the cast and is then rejected by the third parameter check.
                     UserWhereUniqueInput userWhereUniqueInput =(UserWhereUniqueInput) value;

                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(userWhereUniqueInput, "value");
                // id is the only field in either branch written with Adapters.present around
                // Adapters.f directly, with no Adapters.nullable layer between them.
                if (userWhereUniqueInput.id instanceof Optional.Present) {
                    jsonWriter.name("id");
                    Adapters.present(Adapters.f).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.id);
                }
                if (userWhereUniqueInput.guardNameEmail instanceof Optional.Present) {
                    // guard_name_email is filled by the kind 1 instance of this class, so how the
                    // nested value is written depends on the case 1 branch.
                    jsonWriter.name("guard_name_email");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.GUARD_NAME_EMAIL))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.guardNameEmail);
                }
                if (userWhereUniqueInput.guardNameDeviceId instanceof Optional.Present) {
                    // The nested value for guard_name_device_id goes to the kind 0 instance.
                    jsonWriter.name("guard_name_device_id");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.GUARD_NAME_DEVICE_ID))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.guardNameDeviceId);
                }
                if (userWhereUniqueInput.guardNameProviderTypeProviderId instanceof Optional.Present) {
                    // The nested value for guard_name_provider_type_provider_id goes to the kind 2
                    // instance.
                    jsonWriter.name("guard_name_provider_type_provider_id");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.GUARD_NAME_PROVIDER))).toJson(
              jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.guardNameProviderTypeProviderId);
                }
                // AND, OR and NOT use upper-case keys and a list adapter from
                // GraphQlUtils.createListAdapter around kind 10. There is no Adapters.present or
                // Adapters.nullable layer, so the Optional.Present wrapper itself is passed
                // straight to the list adapter's toJson.
                if (userWhereUniqueInput.and instanceof Optional.Present) {
                    jsonWriter.name("AND");
                    GraphQlUtils.createListAdapter(
                              Adapters.b(InputTypeAdapter3.LOGICAL_OPERATOR)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.and);
                }
                // The OR key uses the same list-of-kind-10 adapter as AND. It differs only in key
                // and source field.
                if (userWhereUniqueInput.or instanceof Optional.Present) {
                    jsonWriter.name("OR");
                    GraphQlUtils.createListAdapter(
                              Adapters.b(InputTypeAdapter3.LOGICAL_OPERATOR)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.or);
                }
                // The NOT key uses the same list-of-kind-10 adapter as AND and OR.
                if (userWhereUniqueInput.not instanceof Optional.Present) {
                    jsonWriter.name("NOT");
                    GraphQlUtils.createListAdapter(
                              Adapters.b(InputTypeAdapter3.LOGICAL_OPERATOR)).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.not);
                }
                // InputTypeAdapter2.ADAPTER_5 serves eleven keys in this branch: name, email,
                // password, phone, uid, device_id, provider_type, provider_id, picture, avatar and
                // icon_path.
                if (userWhereUniqueInput.name instanceof Optional.Present) {
                    jsonWriter.name("name");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.name);
                }
                // email is written with the same ADAPTER_5 chain as name.
                if (userWhereUniqueInput.email instanceof Optional.Present) {
                    jsonWriter.name("email");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.email);
                }
                // password is written with the same ADAPTER_5 chain as name.
                if (userWhereUniqueInput.password instanceof Optional.Present) {
                    jsonWriter.name("password");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.password);
                }
                // phone is written with the same ADAPTER_5 chain as name.
                if (userWhereUniqueInput.phone instanceof Optional.Present) {
                    jsonWriter.name("phone");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.phone);
                }
                // guard_name breaks the ADAPTER_5 run and uses InputTypeAdapter2.ADAPTER_4. The
                // update branch uses ADAPTER_3 for this key.
                if (userWhereUniqueInput.guardName instanceof Optional.Present) {
                    jsonWriter.name("guard_name");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_4))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.guardName);
                }
                // uid is written with the same ADAPTER_5 chain as name.
                if (userWhereUniqueInput.uid instanceof Optional.Present) {
                    jsonWriter.name("uid");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.uid);
                }
                // The deviceId field goes out as device_id with the same ADAPTER_5 chain.
                if (userWhereUniqueInput.deviceId instanceof Optional.Present) {
                    jsonWriter.name("device_id");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.deviceId);
                }
                // providerType goes out as provider_type. It is independent of the composite
                // guard_name_provider_type_provider_id key written earlier.
                if (userWhereUniqueInput.providerType instanceof Optional.Present) {
                    jsonWriter.name("provider_type");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.providerType);
                }
                // providerId goes out as provider_id with the same ADAPTER_5 chain.
                if (userWhereUniqueInput.providerId instanceof Optional.Present) {
                    jsonWriter.name("provider_id");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.providerId);
                }
                // picture is written with the same ADAPTER_5 chain as name.
                if (userWhereUniqueInput.picture instanceof Optional.Present) {
                    jsonWriter.name("picture");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.picture);
                }
                // avatar is written only by this branch. UserUpdateInput's branch has no avatar
                // key.
                if (userWhereUniqueInput.avatar instanceof Optional.Present) {
                    jsonWriter.name("avatar");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.avatar);
                }
                // The iconPath field is written as icon_path. Like avatar, it appears only in this
                // branch.
                if (userWhereUniqueInput.iconPath instanceof Optional.Present) {
                    jsonWriter.name("icon_path");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.iconPath);
                }
                // active, verified and terms_accepted share InputAdapter.ADAPTER_5 here, where the
                // update branch uses ADAPTER_4.
                if (userWhereUniqueInput.active instanceof Optional.Present) {
                    jsonWriter.name("active");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.active);
                }
                // Same InputAdapter.ADAPTER_5 chain as active.
                if (userWhereUniqueInput.verified instanceof Optional.Present) {
                    jsonWriter.name("verified");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.verified);
                }
                // terms_accepted is the last of the three keys on InputAdapter.ADAPTER_5.
                if (userWhereUniqueInput.termsAccepted instanceof Optional.Present) {
                    jsonWriter.name("terms_accepted");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_5))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.termsAccepted);
                }
                // The three timestamp-named keys use InputAdapter.ADAPTER_8 in this branch, where
                // the update branch uses ResponseAdapter.ADAPTER_8.
                if (userWhereUniqueInput.createdAt instanceof Optional.Present) {
                    jsonWriter.name("created_at");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_8))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.createdAt);
                }
                // updated_at is written with the same InputAdapter.ADAPTER_8 chain as created_at.
                if (userWhereUniqueInput.updatedAt instanceof Optional.Present) {
                    jsonWriter.name("updated_at");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_8))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.updatedAt);
                }
                // deleted_at is written with the same InputAdapter.ADAPTER_8 chain as created_at.
                if (userWhereUniqueInput.deletedAt instanceof Optional.Present) {
                    jsonWriter.name("deleted_at");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_8))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.deletedAt);
                }
                // media and icon both go through InputAdapter.ADAPTER_21 here, though the update
                // branch gives them separate adapters.
                if (userWhereUniqueInput.media instanceof Optional.Present) {
                    jsonWriter.name("media");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_21))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.media);
                }
                // icon is written with the same InputAdapter.ADAPTER_21 chain as media.
                if (userWhereUniqueInput.icon instanceof Optional.Present) {
                    jsonWriter.name("icon");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_21))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.icon);
                }
                // settings uses InputTypeAdapter2.ADAPTER_1, one below the ADAPTER_2 used by the
                // update branch.
                if (userWhereUniqueInput.settings instanceof Optional.Present) {
                    jsonWriter.name("settings");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_1))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.settings);
                }
                // The nested value is handed to the kind 3 instance, while the update branch sends
                // the same key to kind 4.
                if (userWhereUniqueInput.user_permissions_map instanceof Optional.Present) {
                    jsonWriter.name("user_permissions_map");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.PERMISSIONS_MAP))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.user_permissions_map);
                }
                // The nested value is handed to the kind 5 instance, while the update branch sends
                // the same key to kind 6.
                if (userWhereUniqueInput.user_roles_map instanceof Optional.Present) {
                    jsonWriter.name("user_roles_map");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter3.USER_ROLES_MAP))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.user_roles_map);
                }
                // translation_notes uses InputTypeAdapter2.ADAPTER_21. The other translation_*
                // keys below use 19, 25 and 23.
                if (userWhereUniqueInput.translationNotes instanceof Optional.Present) {
                    jsonWriter.name("translation_notes");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_21))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.translationNotes);
                }
                // translation_bookmarks is written through InputTypeAdapter2.ADAPTER_19.
                if (userWhereUniqueInput.translationBookmarks instanceof Optional.Present) {
                    jsonWriter.name("translation_bookmarks");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_19))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.translationBookmarks);
                }
                // translation_targets is written through InputTypeAdapter2.ADAPTER_25.
                if (userWhereUniqueInput.translationTargets instanceof Optional.Present) {
                    jsonWriter.name("translation_targets");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_25))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.translationTargets);
                }
                // translation_reading_histories is written through InputTypeAdapter2.ADAPTER_23.
                if (userWhereUniqueInput.translationReadingHistories instanceof Optional.Present) {
                    jsonWriter.name("translation_reading_histories");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputTypeAdapter2.ADAPTER_23))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.translationReadingHistories);
                }
                // The recitation_* keys here go through ResponseAdapter adapters 20, 17, 13 and
                // 15.
                if (userWhereUniqueInput.recitationPlaylists instanceof Optional.Present) {
                    jsonWriter.name("recitation_playlists");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_20))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.recitationPlaylists);
                }
                // recitation_liked_surahs is written through ResponseAdapter.ADAPTER_17.
                if (userWhereUniqueInput.recitationLikedSurahs instanceof Optional.Present) {
                    jsonWriter.name("recitation_liked_surahs");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_17))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.recitationLikedSurahs);
                }
                // recitation_liked_juzz is written through ResponseAdapter.ADAPTER_13.
                if (userWhereUniqueInput.recitationLikedJuzz instanceof Optional.Present) {
                    jsonWriter.name("recitation_liked_juzz");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_13))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.recitationLikedJuzz);
                }
                // recitation_liked_reciters is written through ResponseAdapter.ADAPTER_15.
                if (userWhereUniqueInput.recitationLikedReciters instanceof Optional.Present) {
                    jsonWriter.name("recitation_liked_reciters");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              ResponseAdapter.ADAPTER_15))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.recitationLikedReciters);
                }
                // feedbacks is written through InputAdapter.ADAPTER_12.
                if (userWhereUniqueInput.feedbacks instanceof Optional.Present) {
                    jsonWriter.name("feedbacks");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_12))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.feedbacks);
                }
                // memorization_backups is written through InputAdapter.ADAPTER_26.
                if (userWhereUniqueInput.memorizationBackups instanceof Optional.Present) {
                    jsonWriter.name("memorization_backups");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_26))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.memorizationBackups);
                }
                // memorization_exams uses InputAdapter.ADAPTER_29, where the update branch uses
                // InputTypeAdapter.RootUnsupportedAdapter for the same key.
                if (userWhereUniqueInput.memorizationExams instanceof Optional.Present) {
                    jsonWriter.name("memorization_exams");
                    Adapters.present(Adapters.nullable(Adapters.b(
                              InputAdapter.ADAPTER_29))).toJson(jsonWriter, customScalarAdapters, (Optional.Present) userWhereUniqueInput.memorizationExams);
                }
                // Default is the last label, so this return only ends the method early. Nothing
                // would fall through without it, unlike the return in case 8.
                return;
            }
        }
    }
}
