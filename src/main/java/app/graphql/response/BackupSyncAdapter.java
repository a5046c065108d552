/*
 * Maps the backup-sync mutation result, a single "quran_memorization_backup_sync" object, to and
 * from BackupSyncResponse. MessageAdapter handles the inner object, which carries just a message
 * string.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.BackupSyncResponse;
import app.graphql.QuranMemorizationBackupSync;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class BackupSyncAdapter implements Adapter {
    public static final BackupSyncAdapter INSTANCE = new BackupSyncAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_backup_sync");

    /**
     * Each time the one known key matches, MessageAdapter decodes the nested object. The loop
     * exits on the first selectName result other than 0. A missing key leaves the field null, so
     * the not-null check throws instead of building an empty response.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        QuranMemorizationBackupSync quranMemorizationBackupSync = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            quranMemorizationBackupSync = (QuranMemorizationBackupSync) Adapters.notNull(MessageAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(quranMemorizationBackupSync);
        return new BackupSyncResponse(quranMemorizationBackupSync);
    }

    /**
     * Writes the field name and then the nested message object; the caller supplies the enclosing
     * object.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        BackupSyncResponse value = (BackupSyncResponse) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("quran_memorization_backup_sync");
        Adapters.notNull(MessageAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.quranMemorizationBackupSync);
    }
}
