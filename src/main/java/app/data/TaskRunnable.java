/*
 * Stores one Room entity through one of seven DAO objects held by a MemorizeDao, each write in its
 * own transaction. Cases 0 to 5 pass the payload to the DAO's insert adapter. Case 6 instead
 * acquires a statement from an adapter, binds the BookmarksFolderModel to it, executes it and
 * releases it. In every case, a null DAO field ends the task silently, and the database checks
 * that it is off the main thread before the transaction begins.
 */
package app.data;


import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;

/**
 * Runs one of many unrelated jobs, picked by taskId in run(). target and payload are cast to
 * whatever types that case expects, so passing the wrong types for a taskId fails with a
 * ClassCastException when the task runs. Unknown ids do nothing.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Only values 0 to 6 are handled. The value also decides which MemorizeDao field is read.
     */
    public final int taskId;
    public final Object target;
    public final Object payload;

    /**
     * There is no int argument here, unlike DeferredTask; the only number is the case selector,
     * and it comes first.
     */
    public TaskRunnable(int i, Object target, Object obj) {
        this.taskId = i;
        this.target = target;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MemorizeDao memorizeDao = (MemorizeDao) this.target;
                LastReadModel lastReadModel = (LastReadModel) this.payload;
                ApolloCall lastReadDao = (ApolloCall) memorizeDao.lastReadDao;
                // If lastReadDao is null, nothing is saved and the method returns without an
                // error.
                if (lastReadDao != null) {
                    RoomDatabase lastReadDatabase = (AppDatabase_Impl) lastReadDao.database;
                    // Room throws here on the main thread, so this runnable must run on a worker
                    // thread.
                    lastReadDatabase.assertNotMainThread();
                    // The transaction opens before the insert, so an insert that throws leaves
                    // nothing committed. The finally block ends the transaction, and that is a
                    // rollback unless setTransactionSuccessful was reached.
                    lastReadDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) lastReadDao.insertAdapter).insert(lastReadModel);
                        // This is marked only after insert returns; an exception skips it and the
                        // transaction ends uncommitted.
                        lastReadDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        lastReadDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 1:
                MemorizeDao memorizeDao2 = (MemorizeDao) this.target;
                RecentSurahSearchModel recentSurahSearchModel = (RecentSurahSearchModel) this.payload;
                // The recent-search DAO is read from the sharedHelper field, and the rest of the
                // case repeats case 0.
                NotificationBinding recentSurahSearchDao = (NotificationBinding) memorizeDao2.sharedHelper;
                if (recentSurahSearchDao != null) {
                    RoomDatabase recentSearchDatabase = (AppDatabase_Impl) recentSurahSearchDao.database;
                    recentSearchDatabase.assertNotMainThread();
                    recentSearchDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) recentSurahSearchDao.insertAdapter).insert(recentSurahSearchModel);
                        recentSearchDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        recentSearchDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 2:
                MemorizeDao memorizeDao3 = (MemorizeDao) this.target;
                DataSaveModel dataSaveModel = (DataSaveModel) this.payload;
                // Case 2 reads dataSaveDao into a variable called bestScoreDao and inserts the
                // DataSaveModel through its insertAdapter.
                QuizHistoryStore bestScoreDao = (QuizHistoryStore) memorizeDao3.dataSaveDao;
                if (bestScoreDao != null) {
                    RoomDatabase bestScoreDatabase = (AppDatabase_Impl) bestScoreDao.database;
                    bestScoreDatabase.assertNotMainThread();
                    bestScoreDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) bestScoreDao.insertAdapter).insert(dataSaveModel);
                        bestScoreDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bestScoreDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 3:
                MemorizeDao memorizeDao4 = (MemorizeDao) this.target;
                PinnedAyahModel pinnedAyahModel = (PinnedAyahModel) this.payload;
                // This DAO type keeps its database in callback and its insert adapter in context,
                // instead of the database and insertAdapter fields the other insert cases use.
                CallbackWrapper pinnedAyahDao = (CallbackWrapper) memorizeDao4.pinnedAyahDao;
                if (pinnedAyahDao != null) {
                    RoomDatabase pinnedAyahDatabase = (AppDatabase_Impl) pinnedAyahDao.callback;
                    pinnedAyahDatabase.assertNotMainThread();
                    pinnedAyahDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) pinnedAyahDao.context).insert(pinnedAyahModel);
                        pinnedAyahDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        pinnedAyahDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 4:
                MemorizeDao memorizeDao5 = (MemorizeDao) this.target;
                SurahFavoriteModel surahFavoriteModel = (SurahFavoriteModel) this.payload;
                // Favorites follow the same pattern: no-op on a null DAO, otherwise one insert in
                // one transaction.
                FavoriteDao favoriteDao = (FavoriteDao) memorizeDao5.surahFavoriteDao;
                if (favoriteDao != null) {
                    RoomDatabase favoriteDatabase = (AppDatabase_Impl) favoriteDao.database;
                    favoriteDatabase.assertNotMainThread();
                    favoriteDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) favoriteDao.insertAdapter).insert(surahFavoriteModel);
                        favoriteDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        favoriteDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 5:
                MemorizeDao bookmarkDao = (MemorizeDao) this.target;
                BookmarkSurahModel bookmarkSurahModel = (BookmarkSurahModel) this.payload;
                // Bookmarks go through ComponentHolder. Its database is in declared, and its
                // adapter in optional is a BookmarkPlanInsertAdapter rather than an
                // EntityInsertStatement.
                ComponentHolder bookmarkDao2 = (ComponentHolder) bookmarkDao.bookmarkSurahDao;
                if (bookmarkDao2 != null) {
                    RoomDatabase bookmarkDatabase = (AppDatabase_Impl) bookmarkDao2.declared;
                    bookmarkDatabase.assertNotMainThread();
                    bookmarkDatabase.beginTransaction();
                    try {
                        ((BookmarkPlanInsertAdapter) bookmarkDao2.optional).insert(bookmarkSurahModel);
                        bookmarkDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bookmarkDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 6:
                MemorizeDao repository = (MemorizeDao) this.target;
                BookmarksFolderModel bookmarkFolder = (BookmarksFolderModel) this.payload;
                // Case 6 is the only case that drives a raw statement instead of calling insert.
                MixedStore bookmarkFolderDao = (MixedStore) repository.bookmarksDao;
                if (bookmarkFolderDao != null) {
                    RoomDatabase bookmarkFolderDatabase = (AppDatabase_Impl) bookmarkFolderDao.primary;
                    bookmarkFolderDatabase.assertNotMainThread();
                    bookmarkFolderDatabase.beginTransaction();
                    try {
                        // The statement is acquired inside the transaction. The inner finally
                        // releases it before the transaction is marked or ended, even when bind or
                        // execute throws.
                        DeleteOrUpdateAdapter deleteAdapter = (DeleteOrUpdateAdapter) bookmarkFolderDao.extra;
                        SupportSQLiteStatement deleteStatement = deleteAdapter.acquire();
                        try {
                            // The adapter copies the folder's fields onto the statement's
                            // parameters.
                            deleteAdapter.bind(deleteStatement, bookmarkFolder);
                            deleteStatement.execute();
                        } finally {
                            deleteAdapter.release(deleteStatement);
                        }
                        // This is reached only after the statement ran and was released. A throw
                        // from bind or execute skips it, and the outer finally then rolls the
                        // change back.
                        bookmarkFolderDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bookmarkFolderDatabase.endTransaction();
                    }
                } else {
                    return;
                }
        }
    }
}
