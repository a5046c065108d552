/*
 * Holds either a view binding or a bookmark DAO, chosen by selector. Binding instances keep a root
 * view and child views and return the root through getView. The database-backed instance keeps the
 * database and its statement helpers. fillFolders takes a map of folder ids whose values are still
 * empty, loads those rows from bookmarksFolder and writes each found folder back under its id, so
 * the caller reads the results from the same map it passed in.
 */
package app.data;


import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import collection.FolderSurahList;
import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import converters.AyahListConverter;
import cursorutil.CursorUtils;
import dbutil.DatabaseQuery;
import relation.RelationFetcher;
import room.RoomStatement;
import text.TextBuilders;


/**
 * Fields are reused for different roles depending on the constructor. In the binding role
 * (selectors 1-7), declared is the root view and the other fields hold child views or bindings.
 * In the DAO role (selector 0), declared is the database.
 */
public final class ComponentHolder
        implements binding.RootViewBinding {
    public final int selector;
    public final Object declared;
    public final Object deferred;
    public final Object optional;
    public Object parent;
    public final Object setTypes;

    /**
     * Arguments map out of declaration order: the second goes to optional and the third to
     * deferred, so callers must pass them in that order.
     */
    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.selector = i;
        this.declared = obj;
        this.optional = obj2;
        this.deferred = obj3;
        this.setTypes = obj4;
        this.parent = obj5;
    }

    @Override
    public final View getView() {
        // Casts the root to the layout class expected for the selector; selector 7 and any
        // unlisted value use the ConstraintLayout cast, and a root of another class throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return (ConstraintLayout) this.declared;
            case 1:
                return (ConstraintLayout) this.declared;
            case 2:
                return (FrameLayout) this.declared;
            case 3:
                return (FrameLayout) this.declared;
            case 4:
                return (LinearLayoutCompat) this.declared;
            case 5:
                return (LinearLayoutCompat) this.declared;
            case 6:
                return (MaterialCardView) this.declared;
            default:
                return (ConstraintLayout) this.declared;
        }
    }

    public final void fillFolders(FolderSurahList changed) {
        if (changed.isEmpty()) {
            return;
        }
        // Above 999 ids no single IN query is built here, so each statement stays within 999 bound
        // arguments.
        if (changed.size() > 999) {
            // Large key sets are loaded in batches through the callback.
            RelationFetcher.fetchInBatches(changed, false, new BatchCallback(this, 1));
            return;
        }
        StringBuilder sb = TextBuilders.startWith("SELECT `id`,`name`,`color_code`,`created_at` FROM `bookmarksFolder` WHERE `id` IN (");
        int count = changed.size();
        // One placeholder per folder key.
        com.bumptech.glide.c_2.a(sb, count);
        sb.append(")");
        int argIndex = 1;
        RoomStatement statement = RoomStatement.acquire(count, sb.toString());
        // Statement arguments start at 1 while map positions start at 0, hence two counters: with
        // keys 4 and 9, argument 1 gets 4 and argument 2 gets 9.
        for (int keyIndex = 0; keyIndex < changed.size(); argIndex++) {
            statement.bindLong(argIndex, changed.keyAt(keyIndex));
            keyIndex++;
        }
        Cursor cursor = DatabaseQuery.query((AppDatabase_Impl) declared, statement, false);
        try {
            int idIndex = CursorUtils.getColumnIndex(cursor, "id");
            // Without an id column no row can be matched, so the map keeps its empty values; the
            // finally block still closes the cursor.
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                Long folderId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // Rows with a null id, or an id not asked for, are skipped.
                if (folderId != null && changed.containsKey(folderId.longValue())) {
                    // Columns are read by position 0 to 3, matching the SELECT order id, name,
                    // color_code, created_at, so the two must change together.
                    BookmarksFolderModel bookmarksFolderModel = new BookmarksFolderModel(
                            cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3)
                    );
                    // Replaces the caller's empty value for this id with the loaded folder.
                    changed.put(bookmarksFolderModel, folderId.longValue());
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * DAO role: the insert adapter gets this holder, while setTypes and parent keep query helpers
     * for later calls.
     */
    public ComponentHolder(AppDatabase_Impl database) {
        this.selector = 0;
        this.deferred = new AyahListConverter(6);
        this.declared = database;
        this.optional = new BookmarkPlanInsertAdapter(this, database, 0);
        new DeleteOrUpdateAdapter(database, 2);
        new DeleteOrUpdateAdapter(database, 3);
        this.setTypes = new QuizHistoryDeleteQuery(database, 2);
        this.parent = new QuizHistoryDeleteQuery(database, 3);
        new QuizHistoryDeleteQuery(database, 4);
    }
}
