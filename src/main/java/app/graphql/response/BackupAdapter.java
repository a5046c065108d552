/*
 * Reads and writes one saved backup record as QuranMemorizationBackup. d keeps ten locals, fills
 * each from the adapter tied to its key position, and builds the record when the reader reports an
 * index outside 0–9. h goes through the same ten keys in list order with the same adapters. The
 * ids and timestamps are required, while the six progress fields may be absent.
 */
package app.graphql.response;

import app.graphql.QuranMemorizationBackup;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackupAdapter implements a_2 {
    public static final BackupAdapter INSTANCE = new BackupAdapter();
    /**
     * Positions 0–9 in this list are the case labels in d. For example "pinned_ayah" is at 5, so
     * case 5 stores it in pinnedAyah, and inserting a key would shift every later case.
     */
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"id", "user_id", "bookmark", "my_plan", "total_memorized", "pinned_ayah", "last_read", "favorites", "created_at", "updated_at"});

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String userId = null;
        // The six progress members and both timestamps are held as Object, so their values reach
        // the record in whatever form their adapters return, with no cast.
        Object bookmark = null;
        Object myPlan = null;
        Object totalMemorized = null;
        Object pinnedAyah = null;
        Object lastRead = null;
        Object favorites = null;
        Object createdAt = null;
        Object updatedAt = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            int index = reader.E(RESPONSE_KEYS);
            switch (index) {
                case 0:
                    id = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 1:
                    userId = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 2:
                    // Cases 2 to 7 share c_2.i, and none of these locals is null-checked before
                    // construction, so each may stay null when its key is missing.
                    bookmark = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 3:
                    myPlan = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 4:
                    totalMemorized = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 5:
                    pinnedAyah = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 6:
                    lastRead = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 7:
                    favorites = c_2.i.d(reader, customScalarAdapters);
                    continue;
                case 8:
                    // The two timestamps use c_2.e rather than the progress fields' adapter, and h
                    // pairs them with c_2.e again, so a round trip keeps the same form.
                    createdAt = c_2.e.d(reader, customScalarAdapters);
                    continue;
                case 9:
                    updatedAt = c_2.e.d(reader, customScalarAdapters);
                    continue;
                default:
                    // Only id, userId, createdAt and updatedAt must be present. If any of them is
                    // still null when the object ends, the check throws and no backup is built.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(userId);
                    Intrinsics.checkNotNull(createdAt);
                    Intrinsics.checkNotNull(updatedAt);
                    return new QuranMemorizationBackup(id, userId, bookmark, myPlan, totalMemorized, pinnedAyah, lastRead, favorites, createdAt, updatedAt);
            }
        }
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        QuranMemorizationBackup value2 = (QuranMemorizationBackup) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("id");
        c_2.a.h(writer, customScalarAdapters, value2.id);
        writer.L("user_id");
        c_2.a.h(writer, customScalarAdapters, value2.userId);
        writer.L("bookmark");
        c_2.i.h(writer, customScalarAdapters, value2.bookmark);
        writer.L("my_plan");
        c_2.i.h(writer, customScalarAdapters, value2.myPlan);
        writer.L("total_memorized");
        c_2.i.h(writer, customScalarAdapters, value2.totalMemorized);
        writer.L("pinned_ayah");
        c_2.i.h(writer, customScalarAdapters, value2.pinnedAyah);
        writer.L("last_read");
        c_2.i.h(writer, customScalarAdapters, value2.lastRead);
        writer.L("favorites");
        c_2.i.h(writer, customScalarAdapters, value2.favorites);
        writer.L("created_at");
        c_2.e.h(writer, customScalarAdapters, value2.createdAt);
        writer.L("updated_at");
        c_2.e.h(writer, customScalarAdapters, value2.updatedAt);
    }
}
