package com.galnenor.memorizealquran.data.database;

import M0.RoomDatabase;

import callback.BatchCallback;

import app.data.ApolloCall;
import app.data.CallbackWrapper;
import app.data.ComponentHolder;
import dao.DataStore;
import app.data.FavoriteDao;
import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data.NotificationBinding;
import app.data.QuizHistoryStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room database for the app. AppDatabase_Impl implements each abstract accessor below and returns
 * one cached instance per accessor.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;
    public static final BatchCallback batchCallback = new BatchCallback();
    public static final ExecutorService executor;
    public static final DataStore dataStore;

    static {
        // Created once when the class loads and shared process-wide. At most four tasks run at the
        // same time; further submissions wait in the queue.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(...)");
        executor = newFixedThreadPool;

        dataStore = new DataStore();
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
