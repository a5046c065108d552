/*
 * Wraps one MemorizationBackupCreateWithoutUserInput as the quran_memorization_data_sync GraphQL
 * mutation. Its single variable, args, is always written, through an adapter built from
 * InputAdapter.ADAPTER_25. The response is read through the adapter built from BackupSyncAdapter,
 * and the document asks the server only for a message. Equality and hashing depend on args alone.
 */
package app.graphql;

import app.adapters.InputAdapter;
import app.graphql.response.BackupSyncAdapter;
import app.input.MemorizationBackupCreateWithoutUserInput;
import B5.h_2;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class QuranMemorizationDataSyncMutation implements Mutation {

    /**
     * Required input with no null check in the constructor. hashCode dereferences it, so callers
     * must pass a non-null value.
     */
    public final MemorizationBackupCreateWithoutUserInput args;

    public QuranMemorizationDataSyncMutation(MemorizationBackupCreateWithoutUserInput args) {
        this.args = args;
    }


    @Override
    public String name() {
        return "quran_memorization_data_sync";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.L("args");
        Adapters.b(InputAdapter.ADAPTER_25).h(writer, customScalarAdapters, this.args);
    }

    @Override
    public h_2 adapter() {
        return Adapters.b(BackupSyncAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "d4ebb7c5bff28e4e88e27ca193c7211585746e3d68b5911c21ff423cc68f7e39";
    }

    @Override
    public String document() {
        // $args is declared non-null with !, which matches its unconditional write in
        // serializeVariables. It is the only variable the document declares.
        return "mutation quran_memorization_data_sync($args: MemorizationBackupCreateWithoutUserInput!) { quran_memorization_backup_sync(args: $args) { message } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuranMemorizationDataSyncMutation)) {
            return false;
        } else {
            QuranMemorizationDataSyncMutation other = (QuranMemorizationDataSyncMutation)obj;
            return Intrinsics.areEqual(this.args, other.args);
        }
    }

    public int hashCode() {
        // The hash is exactly the input object's hash, so the input type's own equals and hashCode
        // decide whether two sync mutations are treated as equal.
        return this.args.hashCode();
    }

    public String toString() {
        return "Quran_memorization_data_syncMutation(args=" + this.args + ")";
    }

}
