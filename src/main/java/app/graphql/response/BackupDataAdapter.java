/*
 * Unwraps and rewraps a restore response whose single member "quran_memorization_backup" holds the
 * backup object. That inner object goes to BackupAdapter in both directions, and reading wraps it
 * in QuranMemorizationDataRestoreResponse.
 */
package app.graphql.response;

import app.graphql.QuranMemorizationBackup;
import app.graphql.QuranMemorizationDataRestoreResponse;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackupDataAdapter implements a_2 {
    public static final BackupDataAdapter INSTANCE = new BackupDataAdapter();
    public static final List RESPONSE_KEYS = com.bumptech.glide.c_2.F("quran_memorization_backup");

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        QuranMemorizationBackup backup = null;
        // If the key appears more than once, each pass reads a whole backup and the last one
        // replaces the earlier ones.
        while (reader.E(RESPONSE_KEYS) == 0) {
            backup = (QuranMemorizationBackup) c_2.b(BackupAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        // A response with no backup member leaves backup null, and the check throws instead of
        // returning a wrapper around nothing.
        Intrinsics.checkNotNull(backup);
        return new QuranMemorizationDataRestoreResponse(backup);
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        QuranMemorizationDataRestoreResponse response = (QuranMemorizationDataRestoreResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(response, "value");
        writer.L("quran_memorization_backup");
        c_2.b(BackupAdapter.INSTANCE).h(writer, customScalarAdapters, response.quranMemorizationBackup);
    }
}
