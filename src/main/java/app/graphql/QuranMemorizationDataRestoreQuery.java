/*
 * Describes the query that fetches a user's memorization backup by filtering
 * quran_memorization_backup on the user id. The client reads the operation text, name and fixed id
 * from here. serializeVariables writes the optional user id, and BackupDataAdapter is named as the
 * parser of the reply.
 */
package app.graphql;

import adapter.AdapterHolder;
import app.graphql.response.BackupDataAdapter;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;
import api.Adapters;
import api.CustomScalarAdapters;
import gql.GqlValue;
import operation.Query;
import operation.StringValue;

public final class QuranMemorizationDataRestoreQuery implements Query {
    public final GqlValue userId;

    public QuranMemorizationDataRestoreQuery(GqlValue userId) {
        // A null wrapper is rejected; an absent user id is expressed as any GqlValue other than
        // StringValue.
        Intrinsics.checkNotNullParameter(userId, "user_id");
        this.userId = userId;
    }

    public final AdapterHolder adapter() {
        return Adapters.obj(BackupDataAdapter.INSTANCE);
    }

    public final String document() {
        // The variable has a default declared in the document itself, so when serializeVariables
        // omits user_id, the server applies that default.
        return "query quran_memorization_data_restore($user_id: String = \"\" ) { quran_memorization_backup(where: { user_id: { equals: $user_id }  } ) { id user_id bookmark my_plan total_memorized pinned_ayah last_read favorites created_at updated_at } }";
    }

    public final String id() {
        return "5756dfc7721604a6790b611f0da9b13a8e0b17bc644838ee05c2f5be9c5ebe5e";
    }

    public final String name() {
        return "quran_memorization_data_restore";
    }

    public final void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Nothing else is written, so without a StringValue the variables object stays empty.
        GqlValue userId = this.userId;
        // The optional user id is only written when a value is present
        if (userId instanceof StringValue) {
            writer.name("user_id");
            Adapters.nullable(Adapters.STRING_ADAPTER).write(writer, customScalarAdapters, (StringValue) userId);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuranMemorizationDataRestoreQuery)
                && Intrinsics.areEqual(this.userId, ((QuranMemorizationDataRestoreQuery) obj).userId);
    }

    public final int hashCode() {
        // Hash and equality depend only on the user id wrapper, matching the single field that
        // equals compares.
        return this.userId.hashCode();
    }

    public final String toString() {
        return "Quran_memorization_data_restoreQuery(user_id=" + this.userId + ")";
    }
}
