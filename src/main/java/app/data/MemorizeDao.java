/*
 * Bundles the app's data access and several view-binding roles into one class, with kind choosing
 * the role and the untyped fields changing meaning with it. One instance holds per-table stores
 * for folders, plans, favorites, bookmarked surahs, pinned ayahs, saved data and last read. Each
 * method casts the matching field to its store type, does nothing or returns null when that field
 * is null, and runs a query or prepared statement against the database inside the store. Plans are
 * served by a second MemorizeDao built by the database constructor, whose fields hold that table's
 * insert adapter and statements, so plan calls go through myPlanDao. Some inserts run inline in a
 * transaction and return the row id, others are queued on AppDatabase.queryExecutor, and getView
 * serves the binding kinds.
 */
package app.data;

import room.BaseDatabase;
import room.QueryLiveData;
import room.RoomStatement;
import room.SharedStatement;

import binding.RootViewBinding;

import cursorutil.CursorUtils;
import dbutil.DatabaseQuery;

import sqlite.SqliteStatement;

import checks.NullChecks;

import converters.AyahListConverter;

import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;

import java.util.ArrayList;

public final class MemorizeDao implements RootViewBinding {
    public static MemorizeDao instance;
    public static AppDatabase database;

    // Role of this instance, fixed by the constructor that created it.
    public final int kind;

    /**
     * In the store-holding instance this is a MixedStore for folders, with the database in
     * primary, the insert statement in secondary and the clear-all statement in items. In the plan
     * role it is the statement that updateMyPlanState binds into.
     */
    public Object bookmarksDao;

    /**
     * In the store-holding instance this is the plan-role MemorizeDao that every plan method
     * delegates to. In the plan role it is the delete-by-id statement that deleteMyPlan runs.
     */
    public Object myPlanDao;

    /**
     * In the store-holding instance this is a FavoriteDao with the database, a deleteStatement and
     * a clearStatement. In the plan role it is a QuizHistoryDeleteQuery built with code 10.
     */
    public Object surahFavoriteDao;

    /**
     * In the store-holding instance this is a ComponentHolder, with the database in declared and
     * the clear statement in parent. In the plan role it is the BookmarkPlanInsertAdapter that
     * insertMyPlan binds models into.
     */
    public Object bookmarkSurahDao;

    /**
     * In the store-holding instance this is a CallbackWrapper for pinned ayahs. In the plan role
     * it is the statement deleteAll runs to clear myPlan.
     */
    public Object pinnedAyahDao;

    /**
     * This field holds a QuizHistoryStore in the store-holding instance, the database itself in
     * the plan role, and the root view that getView returns in the binding kinds.
     */
    public Object dataSaveDao;

    /**
     * In the store-holding instance this is an ApolloCall whose database and clearStatement serve
     * the last-read clear. In the plan role it is a statement built with code 14.
     */
    public Object lastReadDao;

    /**
     * In the plan role this holds an AyahListConverter built with 6. In the nine-argument
     * constructor it is the third argument, which kind 4 also reads as confirmPasswordInput.
     */
    public Object sharedHelper;

    // Kind 4 (SetPassFragmentV2's binding) is read under its views' names.
    public Object backButton, confirmPasswordInput, passwordInput, submitButton, rootLayout, forgetPassLinkText, orCreateAccountText;
    /**
     * Assigned only for kind 4, where it is the same object as dataSaveDao.
     */
    public View mainLay;

    /**
     * Every Object field stays null here, so each method that null-checks its store field returns
     * null or does nothing on this instance.
     */
    public MemorizeDao() {
        this.kind = 1;
    }


    /**
     * Stores the eight arguments in order, and their meaning depends on i. For kind 4 the same
     * objects are also copied into the view-named fields, so the fields under both sets of names
     * point to the same views.
     */
    public MemorizeDao(Object dataSaveDao, Object bookmarkSurahDao, Object sharedHelper, Object surahFavoriteDao, Object pinnedAyahDao, Object myPlanDao, Object bookmarksDao, Object lastReadDao, int i) {
        this.kind = i;
        this.dataSaveDao = dataSaveDao;
        this.bookmarkSurahDao = bookmarkSurahDao;
        this.sharedHelper = sharedHelper;
        this.surahFavoriteDao = surahFavoriteDao;
        this.pinnedAyahDao = pinnedAyahDao;
        this.myPlanDao = myPlanDao;
        this.bookmarksDao = bookmarksDao;
        this.lastReadDao = lastReadDao;
        if (i == 4) {
            mainLay = (View) dataSaveDao;
            backButton = bookmarkSurahDao;
            confirmPasswordInput = sharedHelper;
            passwordInput = surahFavoriteDao;
            submitButton = pinnedAyahDao;
            rootLayout = myPlanDao;
            forgetPassLinkText = bookmarksDao;
            orCreateAccountText = lastReadDao;
        }
    }

    /**
     * Builds the plan-role instance. sharedHelper is set before this is handed to
     * BookmarkPlanInsertAdapter, so the adapter receives an instance where sharedHelper is already
     * set. The statement fields assigned afterwards are still null at that moment.
     */
    public MemorizeDao(AppDatabase_Impl db) {
        this.kind = 0;
        this.sharedHelper = new AyahListConverter(6);
        this.dataSaveDao = db;
        this.bookmarkSurahDao = new BookmarkPlanInsertAdapter(this, db, 1);
        new DeleteOrUpdateAdapter(db, 8);
        new DeleteOrUpdateAdapter(db, 9);
        this.surahFavoriteDao = new QuizHistoryDeleteQuery(db, 10);
        this.pinnedAyahDao = new QuizHistoryDeleteQuery(db, 11);
        this.myPlanDao = new QuizHistoryDeleteQuery(db, 12);
        this.bookmarksDao = new QuizHistoryDeleteQuery(db, 13);
        this.lastReadDao = new QuizHistoryDeleteQuery(db, 14);
    }

    /**
     * Runs the folder insert inline, in its own transaction, and returns the new row id, or null
     * when no folder store is set. The statement is released in the inner finally before the
     * transaction is marked successful. If executeInsert throws, setTransactionSuccessful is
     * skipped and endTransaction ends the transaction without it being marked successful.
     */
    public Long insertBookmarksFolder(BookmarksFolderModel bookmarksFolderModel) {
        Long l;
        MixedStore store = (MixedStore) bookmarksDao;
        if (store != null) {
            BaseDatabase db = (AppDatabase_Impl) store.primary;
            // checkAccess is called before beginTransaction, so anything it rejects fails before a
            // transaction is open.
            db.checkAccess();
            db.beginTransaction();
            long id;
            try {
                EntityInsertStatement insertStatement = (EntityInsertStatement) store.secondary;
                SqliteStatement statement = insertStatement.acquire();
                try {
                    insertStatement.bind(statement, bookmarksFolderModel);
                    id = statement.executeInsert();
                } finally {
                    insertStatement.release(statement);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // id is always assigned by this point, because any throw above leaves the method. A
            // null result therefore only ever means the folder store is missing.
            l = id;
        } else {
            l = null;
        }
        return l;
    }

    /**
     * The insert is queued rather than run inline: a TaskRunnable with code 5 carries this
     * instance and the model to AppDatabase.queryExecutor. This method returns no row id, and the
     * caller gets no signal from it when the write ends or fails.
     */
    public void insertBookmarkSurah(BookmarkSurahModel bookmarkSurahModel) {
        AppDatabase.queryExecutor.execute(new TaskRunnable(5, this, bookmarkSurahModel));
    }

    /**
     * Uses the same queued pattern with code 4. The other queued inserts differ only in their
     * code: 3 for pinned ayahs, 2 for saved data and 0 for last read.
     */
    public void insertSurahFavorite(SurahFavoriteModel surahFavoriteModel) {
        AppDatabase.queryExecutor.execute(new TaskRunnable(4, this, surahFavoriteModel));
    }

    /**
     * Delegates to the plan-role instance in myPlanDao, whose dataSaveDao is the database and
     * whose bookmarkSurahDao is the insert adapter. The transaction runs the same way as in
     * insertBookmarksFolder and returns the plan's row id, or null when no plan instance is set.
     */
    public Long insertMyPlan(MyPlanModel myPlanModel) {
        Long l;
        MemorizeDao planDao = (MemorizeDao) this.myPlanDao;
        if (planDao != null) {
            BaseDatabase db = (AppDatabase_Impl) planDao.dataSaveDao;
            db.checkAccess();
            db.beginTransaction();
            long id;
            try {
                BookmarkPlanInsertAdapter insertStatement = (BookmarkPlanInsertAdapter) planDao.bookmarkSurahDao;
                SqliteStatement statement = insertStatement.acquire();
                try {
                    insertStatement.bind(statement, myPlanModel);
                    id = statement.executeInsert();
                } finally {
                    insertStatement.release(statement);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            l = id;
        } else {
            l = null;
        }
        return l;
    }

    public void insertPinnedAyah(PinnedAyahModel pinnedAyahModel) {
        AppDatabase.queryExecutor.execute(new TaskRunnable(3, this, pinnedAyahModel));
    }

    /**
     * Finds a folder by exact name and color code and maps only the first matching row. It returns
     * null when no row matches or the folder store is absent. Both arguments go through NullChecks
     * before the store field is looked at.
     */
    public BookmarksFolderModel findBookmarksFolder(String name, String colorCode) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(colorCode, "colorCode");
        MixedStore store = (MixedStore) bookmarksDao;
        if (store != null) {
            // The leading number is the count of placeholders. Bind indexes start at 1, so index 1
            // receives name and index 2 receives color_code.
            RoomStatement query = RoomStatement.acquire(2, "select * from bookmarksFolder where ? = name and ? = color_code");
            query.bindString(1, name);
            query.bindString(2, colorCode);
            BaseDatabase db = (AppDatabase_Impl) store.primary;
            db.checkAccess();
            Cursor cursor = DatabaseQuery.query(db, query, false);
            try {
                // Column indexes are looked up by name once, before the cursor moves, so the
                // mapping does not depend on the table's column order.
                int idIndex = CursorUtils.getColumnIndex(cursor, "id");
                int nameIndex = CursorUtils.getColumnIndex(cursor, "name");
                int colorCodeIndex = CursorUtils.getColumnIndex(cursor, "color_code");
                int createdAtIndex = CursorUtils.getColumnIndex(cursor, "created_at");
                BookmarksFolderModel bookmarksFolderModel = cursor.moveToFirst() ? new BookmarksFolderModel(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getString(nameIndex), cursor.getString(colorCodeIndex), cursor.getString(createdAtIndex)) : null;
                return bookmarksFolderModel;
            } finally {
                cursor.close();
                query.release();
            }
        }
        return null;
    }

    /**
     * Clears seven tables in turn: last read, saved data, favorites, pinned ayahs, plans, folders
     * and bookmarked surahs. Any table whose store field is null is skipped. Each clear is its own
     * transaction, so if one throws, the tables before it stay cleared and the ones after it are
     * never reached.
     */
    public void deleteAll() {
        ApolloCall lastReadStore = (ApolloCall) this.lastReadDao;
        if (lastReadStore != null) {
            BaseDatabase db = (AppDatabase_Impl) lastReadStore.database;
            db.checkAccess();
            SharedStatement statement = (QuizHistoryDeleteQuery) lastReadStore.clearStatement;
            // In every block the statement is acquired before the transaction opens and released
            // in the outer finally. It is therefore returned even when beginTransaction or the
            // delete throws.
            SqliteStatement sqliteStatement = statement.acquire();
            try {
                db.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(sqliteStatement);
            }
        }
        QuizHistoryStore dataSaveStore = (QuizHistoryStore) this.dataSaveDao;
        if (dataSaveStore != null) {
            BaseDatabase db2 = (AppDatabase_Impl) dataSaveStore.database;
            db2.checkAccess();
            SharedStatement statement2 = (QuizHistoryDeleteQuery) dataSaveStore.clearStatement;
            SqliteStatement sqliteStatement2 = statement2.acquire();
            try {
                db2.beginTransaction();
                try {
                    sqliteStatement2.executeUpdateDelete();
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
            } finally {
                statement2.release(sqliteStatement2);
            }
        }
        FavoriteDao favoriteDao = (FavoriteDao) this.surahFavoriteDao;
        if (favoriteDao != null) {
            BaseDatabase db3 = (AppDatabase_Impl) favoriteDao.database;
            db3.checkAccess();
            SharedStatement statement3 = (QuizHistoryDeleteQuery) favoriteDao.clearStatement;
            SqliteStatement sqliteStatement3 = statement3.acquire();
            try {
                db3.beginTransaction();
                try {
                    sqliteStatement3.executeUpdateDelete();
                    db3.setTransactionSuccessful();
                } finally {
                    db3.endTransaction();
                }
            } finally {
                statement3.release(sqliteStatement3);
            }
        }
        CallbackWrapper pinnedStore = (CallbackWrapper) this.pinnedAyahDao;
        if (pinnedStore != null) {
            BaseDatabase db4 = (AppDatabase_Impl) pinnedStore.callback;
            db4.checkAccess();
            // This uses store, the pinned clear-all statement, not latch, which clearPinnedAyah
            // binds a parameter into.
            SharedStatement statement4 = (QuizHistoryDeleteQuery) pinnedStore.store;
            SqliteStatement sqliteStatement4 = statement4.acquire();
            try {
                db4.beginTransaction();
                try {
                    sqliteStatement4.executeUpdateDelete();
                    db4.setTransactionSuccessful();
                } finally {
                    db4.endTransaction();
                }
            } finally {
                statement4.release(sqliteStatement4);
            }
        }
        MemorizeDao planDao = (MemorizeDao) this.myPlanDao;
        if (planDao != null) {
            BaseDatabase db5 = (AppDatabase_Impl) planDao.dataSaveDao;
            db5.checkAccess();
            // For plans, the clear statement is the plan instance's pinnedAyahDao, which the
            // database constructor filled with QuizHistoryDeleteQuery code 11.
            SharedStatement statement5 = (QuizHistoryDeleteQuery) planDao.pinnedAyahDao;
            SqliteStatement sqliteStatement5 = statement5.acquire();
            try {
                db5.beginTransaction();
                try {
                    sqliteStatement5.executeUpdateDelete();
                    db5.setTransactionSuccessful();
                } finally {
                    db5.endTransaction();
                }
            } finally {
                statement5.release(sqliteStatement5);
            }
        }
        MixedStore folderStore = (MixedStore) this.bookmarksDao;
        if (folderStore != null) {
            BaseDatabase db6 = (AppDatabase_Impl) folderStore.primary;
            db6.checkAccess();
            // The folder store keeps its clear statement in items, beside the database in primary.
            SharedStatement statement6 = (QuizHistoryDeleteQuery) folderStore.items;
            SqliteStatement sqliteStatement6 = statement6.acquire();
            try {
                db6.beginTransaction();
                try {
                    sqliteStatement6.executeUpdateDelete();
                    db6.setTransactionSuccessful();
                } finally {
                    db6.endTransaction();
                }
            } finally {
                statement6.release(sqliteStatement6);
            }
        }
        ComponentHolder bookmarkSurahStore = (ComponentHolder) this.bookmarkSurahDao;
        if (bookmarkSurahStore != null) {
            BaseDatabase db7 = (AppDatabase_Impl) bookmarkSurahStore.declared;
            db7.checkAccess();
            // For bookmarked surahs, declared holds the database and parent holds the clear
            // statement.
            SharedStatement statement7 = (QuizHistoryDeleteQuery) bookmarkSurahStore.parent;
            SqliteStatement sqliteStatement7 = statement7.acquire();
            try {
                db7.beginTransaction();
                try {
                    sqliteStatement7.executeUpdateDelete();
                    db7.setTransactionSuccessful();
                } finally {
                    db7.endTransaction();
                }
            } finally {
                statement7.release(sqliteStatement7);
            }
        }
    }


    /**
     * Returns live data over all folders instead of reading now, so there is no checkAccess here;
     * the query is handed to the tracker inside a QueryCallable. The table list names
     * bookmarksSurah as well as bookmarksFolder, and the boolean is true where observeMyPlans
     * passes false. Returns null when no folder store is set.
     */
    public QueryLiveData observeBookmarksFolders() {
        MixedStore store = (MixedStore) this.bookmarksDao;
        if (store != null) {
            RoomStatement query = RoomStatement.acquire(0, "select * from bookmarksFolder");
            BaseDatabase db = (AppDatabase_Impl) store.primary;
            QueryCallable callable = new QueryCallable(store, query, 0);
            return db.tracker.createLiveData(new String[]{"bookmarksSurah", "bookmarksFolder"}, true, callable);
        }
        return null;
    }

    /**
     * Reads every favorite on the calling thread. It returns null when the favorite store is
     * absent and an empty list when the table has no rows, so callers must handle both cases.
     */
    public ArrayList getAllSurahFavorites() {
        FavoriteDao favoriteDao = (FavoriteDao) this.surahFavoriteDao;
        ArrayList arrayList = null;
        if (favoriteDao != null) {
            RoomStatement query = RoomStatement.acquire(0, "select * from surahFavorite");
            BaseDatabase db = (AppDatabase_Impl) favoriteDao.database;
            db.checkAccess();
            Cursor cursor = DatabaseQuery.query(db, query, false);
            try {
                int idIndex = CursorUtils.getColumnIndex(cursor, "id");
                int surahNumberIndex = CursorUtils.getColumnIndex(cursor, "surah_number");
                int isFavoriteIndex = CursorUtils.getColumnIndex(cursor, "is_favorite");
                int createdAtIndex = CursorUtils.getColumnIndex(cursor, "created_at");
                // The list is presized to the row count. The cursor starts before the first row,
                // so moveToNext visits each row exactly once.
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // isFavorite starts as null and is set only when its column is not null. id
                    // and surah_number follow the same rule through their ternaries.
                    Integer isFavorite = null;
                    Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                    Integer surahNumber = cursor.isNull(surahNumberIndex) ? null : Integer.valueOf(cursor.getInt(surahNumberIndex));
                    if (!cursor.isNull(isFavoriteIndex)) {
                        isFavorite = Integer.valueOf(cursor.getInt(isFavoriteIndex));
                    }

                    arrayList.add(new SurahFavoriteModel(id, surahNumber, isFavorite, cursor.getString(createdAtIndex)));
                }
            } finally {
                cursor.close();
                query.release();
            }
        }
        return arrayList;
    }

    /**
     * Returns a live list of plans, newest first, served by the plan-role instance.
     * RoomQueryCallable mode 3 maps the rows, and the tracker is given only myPlan. Returns null
     * when myPlanDao is unset.
     */
    public QueryLiveData observeMyPlans() {
        MemorizeDao planDao = (MemorizeDao) this.myPlanDao;
        if (planDao != null) {
            RoomStatement query = RoomStatement.acquire(0, "select * from myPlan ORDER BY id DESC");
            BaseDatabase db = (AppDatabase_Impl) planDao.dataSaveDao;
            RoomQueryCallable callable = new RoomQueryCallable(3, planDao, query);
            return db.tracker.createLiveData(new String[]{"myPlan"}, false, callable);
        }
        return null;
    }

    /**
     * Plan-DAO role: every plan, newest first, read on the calling thread.
     */
    public ArrayList getAllPlans() {
        // Uses the same mode-3 callable and query as observeMyPlans, but calls it directly instead
        // of through the tracker. Because it passes this, it must be called on the plan-role
        // instance that observeMyPlans reaches through myPlanDao.
        return (ArrayList) new RoomQueryCallable(3, this, RoomStatement.acquire(0, "select * from myPlan ORDER BY id DESC")).call();
    }

    /**
     * Fetches the saved-data row whose tag equals str and maps only the first match. data may be
     * null, while tag and created_at go straight through getString. Returns null when nothing
     * matches or no store is set.
     */
    public DataSaveModel findDataSave(String str) {
        QuizHistoryStore dataSaveStore = (QuizHistoryStore) this.dataSaveDao;
        if (dataSaveStore != null) {
            RoomStatement query = RoomStatement.acquire(1, "select * from dataSaveTable where tag == ?");
            query.bindString(1, str);
            BaseDatabase db = (AppDatabase_Impl) dataSaveStore.database;
            db.checkAccess();
            Cursor cursor = DatabaseQuery.query(db, query, false);
            try {
                int tagIndex = CursorUtils.getColumnIndex(cursor, "tag");
                int dataIndex = CursorUtils.getColumnIndex(cursor, "data");
                int createdAtIndex = CursorUtils.getColumnIndex(cursor, "created_at");
                DataSaveModel dataSaveModel = cursor.moveToFirst() ? new DataSaveModel(cursor.getString(tagIndex), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.getString(createdAtIndex)) : null;
                return dataSaveModel;
            } finally {
                cursor.close();
                query.release();
            }
        }
        return null;
    }

    /**
     * ORDER BY id DESC LIMIT 1 selects the pinned ayah with the highest id; with ids 3 and 8
     * stored, row 8 is returned. Returns null when the table is empty or the store is absent.
     */
    public PinnedAyahModel getLatestPinnedAyah() {
        CallbackWrapper pinnedStore = (CallbackWrapper) this.pinnedAyahDao;
        PinnedAyahModel pinnedAyahModel = null;
        if (pinnedStore != null) {
            RoomStatement query = RoomStatement.acquire(0, "select * from pinnedAyah ORDER BY id DESC LIMIT 1");
            BaseDatabase db = (AppDatabase_Impl) pinnedStore.callback;
            db.checkAccess();
            Cursor cursor = DatabaseQuery.query(db, query, false);
            try {
                int idIndex = CursorUtils.getColumnIndex(cursor, "id");
                int surahNumberIndex = CursorUtils.getColumnIndex(cursor, "surahNumber");
                int ayahNumberIndex = CursorUtils.getColumnIndex(cursor, "ayah_number_in_quran");
                int numberInSurahIndex = CursorUtils.getColumnIndex(cursor, "numberinsurah");
                int createdAtIndex = CursorUtils.getColumnIndex(cursor, "created_at");
                if (cursor.moveToFirst()) {
                    // id, surahNumber and numberinsurah are read with plain getInt and are never
                    // null in the model. Only ayah_number_in_quran is checked with isNull and may
                    // be null.
                    pinnedAyahModel = new PinnedAyahModel(cursor.getInt(idIndex), cursor.getInt(surahNumberIndex), cursor.isNull(ayahNumberIndex) ? null : Integer.valueOf(cursor.getInt(ayahNumberIndex)), cursor.getInt(numberInSurahIndex), cursor.getString(createdAtIndex));
                }
                return pinnedAyahModel;
            } finally {
                cursor.close();
                query.release();
            }
        }
        return null;
    }

    /**
     * Queued with code 2, while findDataSave reads inline. Nothing in this class orders a find
     * issued right after this call behind the queued write.
     */
    public void insertDataSave(DataSaveModel dataSaveModel) {
        AppDatabase.queryExecutor.execute(new TaskRunnable(2, this, dataSaveModel));
    }

    public void insertLastRead(LastReadModel lastReadModel) {
        AppDatabase.queryExecutor.execute(new TaskRunnable(0, this, lastReadModel));
    }

    /**
     * Deletes favorites by id using the FavoriteDao's deleteStatement; its clearStatement belongs
     * to deleteAll. The id is bound to parameter 1 before the transaction opens, so
     * deleteSurahFavoriteById(12) binds 12L.
     */
    public void deleteSurahFavoriteById(int i) {
        FavoriteDao favoriteDao = (FavoriteDao) this.surahFavoriteDao;
        if (favoriteDao != null) {
            BaseDatabase db = (AppDatabase_Impl) favoriteDao.database;
            db.checkAccess();
            SharedStatement statement = (QuizHistoryDeleteQuery) favoriteDao.deleteStatement;
            SqliteStatement sqliteStatement = statement.acquire();
            sqliteStatement.bindLong(1, i);
            try {
                db.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(sqliteStatement);
            }
        }
    }

    /**
     * Deletes a plan by id through the plan instance's myPlanDao statement, code 12. The id is
     * bound as a long at parameter 1 and the delete runs in its own transaction.
     */
    public void deleteMyPlan(int i) {
        MemorizeDao planDao = (MemorizeDao) this.myPlanDao;
        if (planDao != null) {
            BaseDatabase db = (AppDatabase_Impl) planDao.dataSaveDao;
            db.checkAccess();
            SharedStatement statement = (QuizHistoryDeleteQuery) planDao.myPlanDao;
            SqliteStatement sqliteStatement = statement.acquire();
            sqliteStatement.bindLong(1, i);
            try {
                db.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(sqliteStatement);
            }
        }
    }

    /**
     * Runs the pinned store's latch statement with the constant 999 bound to its single parameter.
     * This is a different statement from the store statement that deleteAll uses to clear every
     * pinned ayah.
     */
    public void clearPinnedAyah() {
        CallbackWrapper pinnedStore = (CallbackWrapper) this.pinnedAyahDao;
        if (pinnedStore != null) {
            BaseDatabase db = (AppDatabase_Impl) pinnedStore.callback;
            db.checkAccess();
            SharedStatement statement = (QuizHistoryDeleteQuery) pinnedStore.latch;
            SqliteStatement sqliteStatement = statement.acquire();
            sqliteStatement.bindLong(1, 999L);
            try {
                db.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(sqliteStatement);
            }
        }
    }

    /**
     * Sets a plan's state through the plan instance's bookmarksDao statement, code 13. Parameter 1
     * is the state as 1 or 0 and parameter 2 is the plan id, so updateMyPlanState(7, true) binds
     * 1L, then 7L.
     */
    public void updateMyPlanState(int i, boolean state) {
        MemorizeDao planDao = (MemorizeDao) this.myPlanDao;
        if (planDao != null) {
            BaseDatabase db = (AppDatabase_Impl) planDao.dataSaveDao;
            db.checkAccess();
            SharedStatement statement = (QuizHistoryDeleteQuery) planDao.bookmarksDao;
            SqliteStatement sqliteStatement = statement.acquire();
            sqliteStatement.bindLong(1, state ? 1L : 0L);
            sqliteStatement.bindLong(2, i);
            try {
                db.beginTransaction();
                try {
                    sqliteStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.release(sqliteStatement);
            }
        }
    }

    /**
     * Returns the root view kept in dataSaveDao, cast by kind: FrameLayout for 2, ConstraintLayout
     * for 3, and LinearLayoutCompat for 4 and any other kind. Only binding instances keep a view
     * in that field. The database constructor stores the database there, so on that instance the
     * default cast would throw.
     */
    @Override
    public View getView() {
        switch (this.kind) {
            case 2:
                return (FrameLayout) this.dataSaveDao;
            case 3:
                return (ConstraintLayout) this.dataSaveDao;
            case 4:
                return (LinearLayoutCompat) this.dataSaveDao;
            default:
                return (LinearLayoutCompat) this.dataSaveDao;
        }
    }
}
