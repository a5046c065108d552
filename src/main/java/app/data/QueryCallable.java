/*
 * Reads folders and attaches their surahs in two passes over one cursor, inside a transaction, so
 * that both reads see the same database state. The first pass gathers the distinct non-null folder
 * ids into a FolderSurahList, each with an empty list. MixedStore.fetchBookmarkSurahs then fills
 * those lists. The second pass builds one FolderWithBookmark per row.
 */
package app.data;

import android.database.Cursor;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import collection.FolderSurahList;
import cursorutil.CursorUtils;
import dbutil.DatabaseQuery;
import room.BaseDatabase;

/**
 * Runs a folder query of the MixedStore folder DAO with each folder's bookmarked surahs, in one
 * transaction. Kind 0 returns the list of every folder, kind 1 the first folder or null. The
 * query is released when the callable is finalized, as Room's LiveData callables do.
 */
public final class QueryCallable implements Callable {
    public final Object owner;
    public final Object query;
    public final int kind;

    public QueryCallable(Object owner, Object query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        MixedStore store = (MixedStore) this.owner;
        BaseDatabase database = (AppDatabase_Impl) store.primary;
        // The transaction ends in the outer finally even if the query throws. It is marked
        // successful only after both passes finish.
        database.beginTransaction();
        try {
            Cursor cursor = DatabaseQuery.query(database, (room.RoomStatement) this.query, true);
            try {
                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                int colorCodeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "color_code");
                int createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at");
                FolderSurahList surahs = new FolderSurahList();
                while (cursor.moveToNext()) {
                    // Duplicate ids share one list, because containsKey skips a second put. For
                    // example, two rows with id 3 both get the same surahs.
                    if (!cursor.isNull(idIndex) && !surahs.containsKey(cursor.getLong(idIndex))) {
                        surahs.put(new ArrayList(), cursor.getLong(idIndex));
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts
                // again at row 0.
                cursor.moveToPosition(-1);
                store.fetchBookmarkSurahs(surahs);
                ArrayList folders = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                    BookmarksFolderModel folder = new BookmarksFolderModel(id, cursor.getString(nameIndex), cursor.getString(colorCodeIndex), cursor.getString(createdAtIndex));
                    // A null id, or an id with no entry in surahs, gets a fresh empty list rather
                    // than null.
                    ArrayList folderSurahs = id == null ? null : (ArrayList) surahs.get(id);
                    folders.add(new FolderWithBookmark(folder, folderSurahs == null ? new ArrayList() : folderSurahs));
                }
                database.setTransactionSuccessful();
                if (this.kind == 0) {
                    return folders;
                }
                // Kind 1 returns the first row, or null on an empty result. Every kind other than
                // 0 takes this branch.
                return folders.isEmpty() ? null : folders.get(0);
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The query is not released in call, so the same RoomStatement stays usable for repeated calls
     * until the callable is finalized.
     */
    @Override
    public final void finalize() {
        ((room.RoomStatement) this.query).release();
    }
}
