/*
 * Value object for the backup sync result, which carries only a message string; equality and hash
 * both follow that message.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QuranMemorizationBackupSync {
    public final String message;

    public QuranMemorizationBackupSync(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuranMemorizationBackupSync)
                && Intrinsics.areEqual(this.message, ((QuranMemorizationBackupSync) obj).message);
    }

    public final int hashCode() {
        // This must stay equal to message.hashCode, because BackupSyncResponse hashes the message
        // directly instead of calling this method.
        return this.message.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Quran_memorization_backup_sync(message=");
        return GraphQlUtils.appendAndClose(sb, this.message, ")");
    }
}
