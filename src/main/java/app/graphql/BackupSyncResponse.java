/*
 * Wraps the result of the backup sync operation as a value object whose equality and hash both
 * follow the wrapped QuranMemorizationBackupSync.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import operation.AuthPayload;

public final class BackupSyncResponse implements AuthPayload {
    public final QuranMemorizationBackupSync quranMemorizationBackupSync;

    public BackupSyncResponse(QuranMemorizationBackupSync quranMemorizationBackupSync) {
        this.quranMemorizationBackupSync = quranMemorizationBackupSync;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupSyncResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.quranMemorizationBackupSync,
                ((BackupSyncResponse) obj).quranMemorizationBackupSync);
    }

    public final int hashCode() {
        // Hashes the inner message directly, which gives the same value as
        // QuranMemorizationBackupSync.hashCode, so equal wrappers still hash alike; a null inner
        // object or a null message throws NullPointerException.
        return this.quranMemorizationBackupSync.message.hashCode();
    }

    public final String toString() {
        return "Data(quran_memorization_backup_sync=" + this.quranMemorizationBackupSync + ")";
    }
}
