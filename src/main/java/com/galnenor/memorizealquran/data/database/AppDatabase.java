/*
 * Holds the process-wide Room database. getInstance builds it once from the application context
 * under the class lock, and every later call returns that same object. At class load, static
 * fields set up shared helpers, including a four-thread query pool. The abstract accessors expose
 * each store or DAO, and AppDatabase_Impl implements them.
 */
package com.galnenor.memorizealquran.data.database;

import android.content.Context;

import androidx.room.Room;

import room.BaseDatabase;

import app.data.BatchCallback;

import app.data.ApolloCall;
import app.data.CallbackWrapper;
import app.data.ComponentHolder;
import common.DataStore;
import app.data.FavoriteDao;
import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data.NotificationBinding;
import app.data.QuizHistoryStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends BaseDatabase {

    /**
     * Null until the first getInstance call. After that, every call returns this object.
     */
    public static AppDatabase instance;
    public static final BatchCallback batchCallback = new BatchCallback();
    public static final ExecutorService queryExecutor;
    public static final DataStore dataStore;

    static {
        // A fixed pool of four threads is created once, when the class loads. Tasks submitted
        // while all four threads are busy wait in the pool's queue.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(...)");
        queryExecutor = newFixedThreadPool;

        dataStore = new DataStore();
    }

    /** The one database of the process, built on first use. */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding on to whichever Activity
            // called first. The file name must match the one AppDatabase_Impl.createOpenHelper
            // gives the open helper.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "memorizeQuranDatabase").build();
        }
        return instance;
    }

    public abstract MixedStore mixedStore();

    public abstract ComponentHolder componentHolder();

    public abstract FavoriteDao favoriteDao();

    public abstract ApolloCall apolloCall();

    public abstract MemorizeDao memorizeDao();

    public abstract CallbackWrapper callbackWrapper();

    public abstract NotificationBinding notificationBinding();

    public abstract QuizHistoryStore quizHistoryStore();

}
