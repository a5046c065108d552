package relation;

import androidx.room.RoomDatabase;

import collection.FolderSurahList;
import kotlin.jvm.functions.Function1;

/**
 * Fetches a relation for more keys than SQLite binds at once: the keys go to fetch in chunks of
 * RoomDatabase.MAX_BIND_PARAMETER_CNT. For a one-to-one relation (isRelationCollection false)
 * what fetch put in each chunk is copied back into map.
 */
public final class RelationFetcher {
    private RelationFetcher() {
    }

    public static void fetchInBatches(FolderSurahList map, boolean isRelationCollection, Function1 fetch) {
        FolderSurahList chunk = new FolderSurahList(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int limit = map.size();
        for (int index = 0; index < limit; index++) {
            chunk.put(isRelationCollection ? map.valueAt(index) : null, map.keyAt(index));
            if (chunk.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                fetch.invoke(chunk);
                if (!isRelationCollection) {
                    map.putAll(chunk);
                }
                chunk = new FolderSurahList(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            }
        }
        if (chunk.size() > 0) {
            fetch.invoke(chunk);
            if (!isRelationCollection) {
                map.putAll(chunk);
            }
        }
    }
}
