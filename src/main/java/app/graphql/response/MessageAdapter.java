/*
 * Maps the backup-sync inner object, which carries only a "message" string, to and from
 * QuranMemorizationBackupSync. BackupSyncAdapter uses it for its nested field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.QuranMemorizationBackupSync;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter implements Adapter {
    public static final MessageAdapter INSTANCE = new MessageAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("message");

    /**
     * Collects the message each time index 0 is selected and stops on any other result. A repeated
     * message keeps the last value, and a missing one fails the not-null check.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(message);
        return new QuranMemorizationBackupSync(message);
    }

    /**
     * Outputs only the message pair, relying on the caller to open and close the object.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        QuranMemorizationBackupSync value = (QuranMemorizationBackupSync) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("message");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.message);
    }
}
