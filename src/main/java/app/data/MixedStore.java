/*
 * Serves two roles chosen by kind. With kind 0, built from the database, it works as the
 * bookmark-folder DAO: it reads folders and fills each folder's list of bookmarked surahs with one
 * IN query. With other kinds it acts as a view binding whose root is primary. The five Object
 * fields are untyped slots whose meaning depends on that role.
 */
package app.data;



import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Multi-purpose holder; which members apply depends on kind.
public final class MixedStore implements X0.ViewBinding {
    /**
     * For the view-binding kinds, getRoot casts primary to the layout type that matches this
     * value.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object extra;
    public Object items;
    public Object aux;

    /**
     * Folder-DAO role: every folder with its bookmarked surahs, read on the calling thread.
     */
    public List getFoldersWithBookmarks() {
        // Runs a query with no bound arguments through QueryCallable kind 0 and calls it directly,
        // so the work happens on the caller's thread.
        return (List) new QueryCallable(this, room.RoomStatement.acquire(0, "select * from bookmarksFolder"), 0).call();
    }

    /**
     * The folder ids are the keys of folders. Each matching row is appended to the list stored
     * under its folder id. A row whose folder id has no list in the map is skipped.
     */
    public void fetchBookmarkSurahs(collection.FolderSurahList folders) {
        if (folders.isEmpty()) {
            return;
        }
        // more than 999 keys: fetch in chunks
        if (folders.size() > 999) {
            // Larger maps are handed to RelationFetcher in batches, with a BatchCallback tied to
            // this instance.
            relation.RelationFetcher.fetchInBatches(folders, true, new BatchCallback(this, 0));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`bookmark_folder_id`,`surah_number`,`ayahs` FROM `bookmarksSurah` WHERE `bookmark_folder_id` IN (");
        int count = folders.size();
        com.bumptech.glide.c_2.a(builder, count);
        room.RoomStatement query = room.RoomStatement.acquire(count, builder.append(")").toString());
        int argIndex = 1;
        for (int i = 0; i < folders.size(); i++) {
            // Placeholders are 1-based, so with three folders the keys at indices 0, 1 and 2 are
            // bound to arguments 1, 2 and 3.
            query.bindLong(argIndex, folders.keyAt(i));
            argIndex++;
        }
        Cursor cursor = dbutil.DatabaseQuery.query((AppDatabase_Impl) this.primary, query, false);
        try {
            int folderColumn = cursorutil.CursorUtils.getColumnIndex(cursor, "bookmark_folder_id");
            if (folderColumn == -1) {
                // If the column is missing, nothing is added, and the finally block still closes
                // the cursor.
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList surahs = (ArrayList) folders.get(cursor.getLong(folderColumn));
                if (surahs != null) {
                    boolean idIsNull = cursor.isNull(0);
                    List ayahs = null;
                    // Columns 0 to 3 are read by position, following the order of the SELECT list.
                    Long id = idIsNull ? null : Long.valueOf(cursor.getLong(0));
                    long folderId = cursor.getLong(1);
                    int surahNumber = cursor.getInt(2);
                    String ayahsJson = cursor.getString(3);
                    // A NULL ayahs column leaves the model with a null ayah list.
                    if (ayahsJson != null) {
                        ayahs = converters.AyahListConverter.fromJson(ayahsJson);
                    }
                    surahs.add(new BookmarkSurahModel(id, folderId, surahNumber, ayahs));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            // Kinds 3 and 4 expect a FrameLayout, 5 a LinearLayoutCompat, and 6 or any other value
            // a ConstraintLayout.
            case 3:
                return (FrameLayout) this.primary;
            case 4:
                return (FrameLayout) this.primary;
            case 5:
                return (LinearLayoutCompat) this.primary;
            case 6:
                return (ConstraintLayout) this.primary;
            default:
                return (ConstraintLayout) this.primary;
        }
    }

    public MixedStore(Object primary, Object secondary, Object extra, Object items, Object aux, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.items = items;
        this.aux = aux;
    }

    public MixedStore(AppDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        // The DAO role keeps an insert statement in secondary, the kind-1 delete-or-update adapter
        // in extra, and the two QuizHistoryDeleteQuery variants in items and aux.
        this.secondary = new EntityInsertStatement(database, 0);
        new DeleteOrUpdateAdapter(database, 0);
        this.extra = new DeleteOrUpdateAdapter(database, 1);
        this.items = new QuizHistoryDeleteQuery(database, 0);
        this.aux = new QuizHistoryDeleteQuery(database, 1);
    }

}
