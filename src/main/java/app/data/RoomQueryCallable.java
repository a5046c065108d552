/*
 * Runs one fixed Room read per selector and turns the cursor rows into models: bookmarks joined to
 * their folders, favorite surahs, last-read positions, memorization plans, one pinned ayah, recent
 * searches or one saved data entry. Each branch casts owner to the DAO type it expects and takes
 * the database from a field of that owner. It then queries with the stored query, finds the column
 * indexes by name and closes the cursor in a finally block. Single-row branches return null when
 * there is no row, and list branches return an empty list. finalize releases the stored statement
 * for selectors 0 to 6.
 */
package app.data;

import android.database.Cursor;

import collection.FolderSurahList;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.models.BookmarkWithFolder;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import converters.AyahListConverter;
import cursorutil.CursorUtils;
import dbutil.DatabaseQuery;
import room.BaseDatabase;
import room.RoomStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of several fixed queries, picked by selector. The types of owner and query depend on
 * the selector: cases 0 to 6 take a DAO owner and a RoomStatement; any other selector runs case 6.
 * A mismatched pair fails with ClassCastException in call().
 */
public final class RoomQueryCallable implements Callable {
    public final int selector;
    public final Object owner;
    public final Object query;

    /**
     * The query object is kept for the lifetime of this callable and released only in finalize, so
     * call() can run on it at any point before then.
     */
    public RoomQueryCallable(int selector, Object owner, Object query) {
        this.selector = selector;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void finalize() throws Throwable {
        // Selectors 0 to 6 release the held statement instead of calling super.finalize; any other
        // selector only defers to super.
        switch (this.selector) {
            case 0:
                ((RoomStatement) this.query).release();
                return;
            case 1:
                ((RoomStatement) this.query).release();
                return;
            case 2:
                ((RoomStatement) this.query).release();
                return;
            case 3:
                ((RoomStatement) this.query).release();
                return;
            case 4:
                ((RoomStatement) this.query).release();
                return;
            case 5:
                ((RoomStatement) this.query).release();
                return;
            case 6:
                ((RoomStatement) this.query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public Object call() {
        // Scratch value used only by the plan branch to turn is_notify into a boolean.
        boolean isNotify;
        // No branch breaks: each returns from inside its try block, and case 6 shares its body
        // with default, so an unknown selector reads a DataSaveModel.
        switch (selector) {
            case 0:
                ComponentHolder bookmarkDao = (ComponentHolder) owner;
                BaseDatabase database = (AppDatabase_Impl) bookmarkDao.declared;
                // The bookmark read runs in a transaction, so the bookmark rows and the folder
                // query inside fillFolders see the same database state.
                database.beginTransaction();
                try {
                    Cursor cursor = DatabaseQuery.query(database, (RoomStatement) query, true);
                    try {
                        int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                        int folderIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "bookmark_folder_id");
                        int surahNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "surah_number");
                        int ayahsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ayahs");
                        FolderSurahList folders = new FolderSurahList();
                        // The first pass only gathers folder ids as keys with null values, so
                        // fillFolders can load every referenced folder before any result is built.
                        while (cursor.moveToNext()) {
                            folders.put(null, cursor.getLong(folderIdIndex));
                        }
                        // Rewinds to before the first row so the second loop starts at row 0
                        // again; without it, moveToNext would return false at once and the list
                        // would be empty.
                        cursor.moveToPosition(-1);
                        // Fills the null values in place; ids with no folder row keep null.
                        bookmarkDao.fillFolders(folders);
                        // Sized to the row count, one BookmarkWithFolder per row.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                            long bookmarkFolderId = cursor.getLong(folderIdIndex);
                            int surahNumber = cursor.getInt(surahNumberIndex);
                            String ayahs = cursor.getString(ayahsIndex);
                            // ayahs is JSON text decoded into a list, and a NULL column stays
                            // null; the folder comes from the filled map, so a bookmark whose
                            // folder row is missing gets a null folder.
                            arrayList.add(new BookmarkWithFolder(new BookmarkSurahModel(id, bookmarkFolderId, surahNumber, ayahs == null ? null : AyahListConverter.fromJson(ayahs)), (BookmarksFolderModel) folders.get(cursor.getLong(folderIdIndex))));
                        }
                        // Success is marked only after every row is mapped; if anything throws
                        // first, endTransaction in the outer finally ends the transaction without
                        // committing it.
                        database.setTransactionSuccessful();
                        // Returning from inside both try blocks still runs the cursor close first
                        // and then endTransaction.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            case 1:
                FavoriteDao favoriteDao = (FavoriteDao) owner;
                Cursor favoritesCursor = DatabaseQuery.query((AppDatabase_Impl) favoriteDao.database, (RoomStatement) query, false);
                try {
                    int favoriteIdIndex = CursorUtils.getColumnIndexOrThrow(favoritesCursor, "id");
                    int favoriteSurahIndex = CursorUtils.getColumnIndexOrThrow(favoritesCursor, "surah_number");
                    int favoriteFlagIndex = CursorUtils.getColumnIndexOrThrow(favoritesCursor, "is_favorite");
                    int favoriteCreatedIndex = CursorUtils.getColumnIndexOrThrow(favoritesCursor, "created_at");
                    ArrayList arrayList = new ArrayList(favoritesCursor.getCount());
                    while (favoritesCursor.moveToNext()) {
                        // Id, surah number and favorite flag keep SQL NULL as a null Integer
                        // rather than 0; created_at is passed through as a string.
                        arrayList.add(new SurahFavoriteModel(favoritesCursor.isNull(favoriteIdIndex) ? null : Integer.valueOf(favoritesCursor.getInt(favoriteIdIndex)), favoritesCursor.isNull(favoriteSurahIndex) ? null : Integer.valueOf(favoritesCursor.getInt(favoriteSurahIndex)), favoritesCursor.isNull(favoriteFlagIndex) ? null : Integer.valueOf(favoritesCursor.getInt(favoriteFlagIndex)), favoritesCursor.getString(favoriteCreatedIndex)));
                    }
                    return arrayList;
                } finally {
                    favoritesCursor.close();
                }
            case 2:
                ApolloCall lastReadDao = (ApolloCall) owner;
                Cursor lastReadCursor = DatabaseQuery.query((AppDatabase_Impl) lastReadDao.database, (RoomStatement) query, false);
                try {
                    int lastReadIdIndex = CursorUtils.getColumnIndexOrThrow(lastReadCursor, "id");
                    int lastReadSurahIndex = CursorUtils.getColumnIndexOrThrow(lastReadCursor, "surah_number");
                    int lastReadAyahIndex = CursorUtils.getColumnIndexOrThrow(lastReadCursor, "numberinsurah");
                    int lastReadCreatedIndex = CursorUtils.getColumnIndexOrThrow(lastReadCursor, "created_at");
                    ArrayList lastReads = new ArrayList(lastReadCursor.getCount());
                    while (lastReadCursor.moveToNext()) {
                        // Every column here is read as a plain int with no null check, so
                        // LastReadModel never gets a null id.
                        int lastReadId = lastReadCursor.getInt(lastReadIdIndex);
                        int lastReadSurah = lastReadCursor.getInt(lastReadSurahIndex);
                        int lastReadAyah = lastReadCursor.getInt(lastReadAyahIndex);
                        lastReads.add(new LastReadModel(lastReadId, lastReadSurah, lastReadAyah, lastReadCursor.getString(lastReadCreatedIndex)));
                    }
                    return lastReads;
                } finally {
                    lastReadCursor.close();
                }
            case 3:
                MemorizeDao memorizeDao = (MemorizeDao) owner;
                Cursor planCursor = DatabaseQuery.query((AppDatabase_Impl) memorizeDao.database, (RoomStatement) query, false);
                try {
                    int planIdIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "id");
                    int planNameIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "plan_name");
                    int planFromIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "from_info");
                    int planToIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "to_info");
                    int planCurrentIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "current_at");
                    int planTimeIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "selected_time");
                    int planNotifyIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "is_notify");
                    int planCreatedIndex = CursorUtils.getColumnIndexOrThrow(planCursor, "created_at");
                    ArrayList plans = new ArrayList(planCursor.getCount());
                    while (planCursor.moveToNext()) {
                        Integer planId = planCursor.isNull(planIdIndex) ? null : Integer.valueOf(planCursor.getInt(planIdIndex));
                        String planName = planCursor.getString(planNameIndex);
                        // from_info, to_info and current_at hold text that the converter turns
                        // into PlanSelectionModel objects.
                        PlanSelectionModel fromInfo = AyahListConverter.toPlanSelectionModel(planCursor.getString(planFromIndex));
                        PlanSelectionModel toInfo = AyahListConverter.toPlanSelectionModel(planCursor.getString(planToIndex));
                        PlanSelectionModel currentAt = AyahListConverter.toPlanSelectionModel(planCursor.getString(planCurrentIndex));
                        String selectedTime = planCursor.getString(planTimeIndex);
                        // is_notify is stored as an integer: any nonzero value reads as true, so 2
                        // gives true and 0 gives false.
                        if (planCursor.getInt(planNotifyIndex) != 0) {
                            isNotify = true;
                        } else {
                            isNotify = false;
                        }
                        plans.add(new MyPlanModel(planId, planName, fromInfo, toInfo, currentAt, selectedTime, isNotify, planCursor.getString(planCreatedIndex)));
                    }
                    return plans;
                } finally {
                    planCursor.close();
                }
            case 4:
                CallbackWrapper callbackWrapper = (CallbackWrapper) owner;
                // This owner keeps the database in its callback field.
                Cursor pinnedCursor = DatabaseQuery.query((AppDatabase_Impl) callbackWrapper.callback, (RoomStatement) query, false);
                try {
                    int pinnedIdIndex = CursorUtils.getColumnIndexOrThrow(pinnedCursor, "id");
                    int pinnedSurahIndex = CursorUtils.getColumnIndexOrThrow(pinnedCursor, "surahNumber");
                    int pinnedAyahIndex = CursorUtils.getColumnIndexOrThrow(pinnedCursor, "ayah_number_in_quran");
                    int pinnedNumberIndex = CursorUtils.getColumnIndexOrThrow(pinnedCursor, "numberinsurah");
                    int pinnedCreatedIndex = CursorUtils.getColumnIndexOrThrow(pinnedCursor, "created_at");
                    PinnedAyahModel pinnedAyah = null;
                    // Only the first row is read; any further rows are ignored, and an empty
                    // result returns null.
                    if (pinnedCursor.moveToFirst()) {
                        // ayah_number_in_quran is the only column here that may become null; the
                        // other numbers are read as plain ints.
                        pinnedAyah = new PinnedAyahModel(pinnedCursor.getInt(pinnedIdIndex), pinnedCursor.getInt(pinnedSurahIndex), pinnedCursor.isNull(pinnedAyahIndex) ? null : Integer.valueOf(pinnedCursor.getInt(pinnedAyahIndex)), pinnedCursor.getInt(pinnedNumberIndex), pinnedCursor.getString(pinnedCreatedIndex));
                    }
                    return pinnedAyah;
                } finally {
                    pinnedCursor.close();
                }
            case 5:
                NotificationBinding notificationBinding = (NotificationBinding) owner;
                // This branch and the last one take query as a SupportSQLiteQuery rather than a
                // RoomStatement.
                Cursor searchCursor = DatabaseQuery.query((AppDatabase_Impl) notificationBinding.database, (androidx.sqlite.db.SupportSQLiteQuery) query, false);
                try {
                    int searchIdIndex = CursorUtils.getColumnIndexOrThrow(searchCursor, "id");
                    int searchSurahIndex = CursorUtils.getColumnIndexOrThrow(searchCursor, "surah_number");
                    int searchAyahIndex = CursorUtils.getColumnIndexOrThrow(searchCursor, "ayah_number_in_quran");
                    int searchCreatedIndex = CursorUtils.getColumnIndexOrThrow(searchCursor, "created_at");
                    ArrayList searches = new ArrayList(searchCursor.getCount());
                    while (searchCursor.moveToNext()) {
                        // Only the id keeps NULL as null; surah and ayah numbers are read as plain
                        // ints.
                        Integer searchId = searchCursor.isNull(searchIdIndex) ? null : Integer.valueOf(searchCursor.getInt(searchIdIndex));
                        int searchSurah = searchCursor.getInt(searchSurahIndex);
                        int searchAyah = searchCursor.getInt(searchAyahIndex);
                        searches.add(new RecentSurahSearchModel(searchId, searchSurah, searchAyah, searchCursor.getString(searchCreatedIndex)));
                    }
                    return searches;
                } finally {
                    searchCursor.close();
                }
            case 6:
            // Any selector outside 0 to 5 lands here, so owner must then be a QuizHistoryStore.
            default:
                QuizHistoryStore quizHistoryStore = (QuizHistoryStore) owner;
                Cursor dataCursor = DatabaseQuery.query((AppDatabase_Impl) quizHistoryStore.database, (androidx.sqlite.db.SupportSQLiteQuery) query, false);
                try {
                    int dataTagIndex = CursorUtils.getColumnIndexOrThrow(dataCursor, "tag");
                    int dataValueIndex = CursorUtils.getColumnIndexOrThrow(dataCursor, "data");
                    int dataCreatedIndex = CursorUtils.getColumnIndexOrThrow(dataCursor, "created_at");
                    DataSaveModel dataSave = null;
                    // At most one row is read; data keeps NULL as null, while tag and created_at
                    // are passed through as strings.
                    if (dataCursor.moveToFirst()) {
                        String dataValue = dataCursor.isNull(dataValueIndex) ? null : dataCursor.getString(dataValueIndex);
                        dataSave = new DataSaveModel(dataCursor.getString(dataTagIndex), dataValue, dataCursor.getString(dataCreatedIndex));
                    }
                    return dataSave;
                } finally {
                    dataCursor.close();
                }
        }
    }
}
