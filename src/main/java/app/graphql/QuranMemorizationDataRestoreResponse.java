/*
 * Top-level data of the restore query. It holds the backup record matched by user id and is typed
 * both as an AuthPayload and as an Apollo Query.Data.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import operation.AuthPayload;

public final class QuranMemorizationDataRestoreResponse implements AuthPayload, com.apollographql.apollo3.api.Query.Data {
    public final QuranMemorizationBackup quranMemorizationBackup;

    public QuranMemorizationDataRestoreResponse(QuranMemorizationBackup quranMemorizationBackup) {
        this.quranMemorizationBackup = quranMemorizationBackup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuranMemorizationDataRestoreResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.quranMemorizationBackup,
                ((QuranMemorizationDataRestoreResponse) obj).quranMemorizationBackup);
    }

    public final int hashCode() {
        // Delegates to QuranMemorizationBackup.hashCode, so a null backup throws here, even though
        // equals treats two nulls as equal.
        return this.quranMemorizationBackup.hashCode();
    }

    public final String toString() {
        return "Data(quran_memorization_backup=" + this.quranMemorizationBackup + ")";
    }
}
