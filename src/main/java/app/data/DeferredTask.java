/*
 * Saves one JSON-encoded value through a prepared statement, inside its own Room transaction, as a
 * Runnable. The taskId picks the branch. Case 0 encodes a PlanSelectionModel with
 * AyahListConverter and uses the myPlanDao holder. Case 1 encodes an ArrayList with Gson and uses
 * the bookmarkSurahDao holder. Both bind the JSON as parameter 1 and intArg as parameter 2, and
 * any other taskId does nothing.
 */
package app.data;

import converters.AyahListConverter;

import sqlite.SqlStatement;

import androidx.room.RoomDatabase;
import storage.StatementHolder;

import com.google.gson.Gson;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int taskId;
    public final int intArg;
    public final Object payload;
    public final Object target;

    /**
     * This constructor takes intArg before payload, and the one at the bottom takes payload before
     * the int; both fill the same four fields.
     */
    public DeferredTask(Object target, int intArg, Object payload, int i) {
        this.taskId = i;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MemorizeDao memorizeDao = (MemorizeDao) this.target;
                PlanSelectionModel planSelectionModel = (PlanSelectionModel) this.payload;
                MemorizeDao myPlanDao = (MemorizeDao) memorizeDao.myPlanDao;
                // If the holder is null, the task does nothing: no row is written and no error is
                // raised.
                if (myPlanDao != null) {
                    RoomDatabase planDatabase = (AppDatabase_Impl) myPlanDao.dataSaveDao;
                    // Room throws here when this runs on the main thread, so the task has to run
                    // on a background executor.
                    planDatabase.assertNotMainThread();
                    StatementHolder holder = (QuizHistoryDeleteQuery) myPlanDao.surahFavoriteDao;
                    // The statement is acquired before the transaction starts and released in the
                    // outer finally, so it goes back to its holder even when execute or a
                    // transaction call throws.
                    SqlStatement statement = holder.acquire();
                    statement.bindString(1, AyahListConverter.toJson(planSelectionModel));
                    statement.bindLong(2, this.intArg);
                    try {
                        planDatabase.beginTransaction();
                        try {
                            statement.execute();
                            // This is reached only if execute returns normally; otherwise
                            // endTransaction runs without the mark and the write is rolled back.
                            planDatabase.setTransactionSuccessful();
                            return;
                        } finally {
                            planDatabase.endTransaction();
                        }
                    } finally {
                        holder.release(statement);
                    }
                } else {
                    return;
                }
            case 1:
                MemorizeDao memorizeDao2 = (MemorizeDao) this.target;
                ComponentHolder componentHolder = (ComponentHolder) memorizeDao2.bookmarkSurahDao;
                if (componentHolder != null) {
                    // The bookmark branch finds its database in declared and its statement holder
                    // in setTypes, but otherwise follows case 0.
                    RoomDatabase bookmarkDatabase = (AppDatabase_Impl) componentHolder.declared;
                    bookmarkDatabase.assertNotMainThread();
                    StatementHolder holder2 = (QuizHistoryDeleteQuery) componentHolder.setTypes;
                    SqlStatement statement2 = holder2.acquire();
                    ArrayList bookmarks = (ArrayList) this.payload;
                    // Gson encodes an empty list as [], so an empty list is stored rather than
                    // skipped.
                    statement2.bindString(1, new Gson().toJson(bookmarks));
                    statement2.bindLong(2, this.intArg);
                    try {
                        bookmarkDatabase.beginTransaction();
                        try {
                            statement2.execute();
                            bookmarkDatabase.setTransactionSuccessful();
                            return;
                        } finally {
                            bookmarkDatabase.endTransaction();
                        }
                    } finally {
                        holder2.release(statement2);
                    }
                } else {
                    return;
                }
        }
    }

    public DeferredTask(Object obj, Object obj2, int i, int taskId) {
        this.taskId = taskId;
        this.target = obj;
        this.payload = obj2;
        this.intArg = i;
    }
}
