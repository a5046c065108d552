/*
 * Supplies the concrete database behind AppDatabase. It names the tables Room watches for changes,
 * builds the SQLite open helper for the memorizeQuranDatabase file, empties all tables on request,
 * and hands out one instance of each store or DAO. Each accessor creates its object lazily with
 * double-checked locking on this database, so all callers share one instance per accessor. Each of
 * those objects is built with this database as its argument. No auto-migrations or auto-migration
 * specs are declared, and none of the eight DAO classes requires a type converter.
 */
package com.galnenor.memorizealquran.data.database;

import I.d_2;

import android.content.Context;
import android.support.v4.media.session.p_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.ApolloCall;
import app.data.CallbackWrapper;
import app.data.ComponentHolder;
import app.data.FavoriteDao;
import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data.NotificationBinding;
import app.data.QuizHistoryStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Each field below caches one accessor result. volatile makes a value written inside the
     * synchronized block visible to the unlocked first check in other threads.
     */
    public volatile MixedStore mixedStore;

    public volatile ComponentHolder componentHolder;

    public volatile MemorizeDao memorizeDao;

    public volatile CallbackWrapper callbackWrapper;

    public volatile FavoriteDao favoriteDao;

    public volatile ApolloCall apolloCall;

    public volatile NotificationBinding notificationBinding;

    public volatile QuizHistoryStore quizHistoryStore;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches these eight tables, and a table missing from this list would not
        // notify observers when its rows change. No shadow tables or views are mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "dataSaveTable","dataLastRead","dataRecentSurahSearch","surahFavorite","pinnedAyah","myPlan","bookmarksFolder","bookmarksSurah");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final d_2 openCallback = new d_2(config, new p_2(this, 6));
        final Context context = config.context;
        // The helper comes from the factory in the configuration, so the builder decides which
        // SQLite implementation is used. The name here matches the one AppDatabase.getInstance
        // passes to Room.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("memorizeQuranDatabase").callback(openCallback).build());
    }

    /**
     * Empties every table in one transaction; the foreign keys are checked again at the end.
     */
    @Override
    public final void clearAllTables() {
        // Room's check throws when this runs on the main thread unless main-thread queries were
        // allowed on the builder, so call it from a worker thread such as one from queryExecutor.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Lets the deletes run in this fixed order, bookmarksSurah before bookmarksFolder
            // included, without a state between two deletes breaking a foreign-key constraint.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `dataSaveTable`");
            db.execSQL("DELETE FROM `dataLastRead`");
            db.execSQL("DELETE FROM `dataRecentSurahSearch`");
            db.execSQL("DELETE FROM `surahFavorite`");
            db.execSQL("DELETE FROM `pinnedAyah`");
            db.execSQL("DELETE FROM `myPlan`");
            db.execSQL("DELETE FROM `bookmarksSurah`");
            db.execSQL("DELETE FROM `bookmarksFolder`");
            // Without this mark, endTransaction rolls back and every table keeps its rows. An
            // exception from any delete skips this line, so a failure leaves all tables as they
            // were.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is closed on every path.
            super.endTransaction();
        }
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // No automatic migrations are declared, so any schema upgrade has to be handled through
        // the builder.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs. Every list is empty, so none of the
        // eight needs one.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(QuizHistoryStore.class, Collections.emptyList());
        _typeConvertersMap.put(ApolloCall.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationBinding.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(CallbackWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(MemorizeDao.class, Collections.emptyList());
        _typeConvertersMap.put(MixedStore.class, Collections.emptyList());
        _typeConvertersMap.put(ComponentHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MixedStore mixedStore() {
        // Every accessor in this class follows the same pattern. The unlocked read returns the
        // cached object on the fast path, and only early callers take the lock. Inside the lock,
        // the second null check stops two threads that both saw null from each creating an
        // instance.
        if (mixedStore != null) {
            return mixedStore;
        } else {
            synchronized(this) {
                if(mixedStore == null) {
                    mixedStore = new MixedStore(this);
                }
                // Returning inside the lock gives back whichever instance this thread or a racing
                // thread stored.
                return mixedStore;
            }
        }
    }

    @Override
    public final ComponentHolder componentHolder() {
        if (componentHolder != null) {
            return componentHolder;
        } else {
            synchronized(this) {
                if(componentHolder == null) {
                    componentHolder = new ComponentHolder(this);
                }
                return componentHolder;
            }
        }
    }

    @Override
    public final FavoriteDao favoriteDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new FavoriteDao(this);
                }
                return favoriteDao;
            }
        }
    }

    @Override
    public final ApolloCall apolloCall() {
        if (apolloCall != null) {
            return apolloCall;
        } else {
            synchronized(this) {
                if(apolloCall == null) {
                    apolloCall = new ApolloCall(this);
                }
                return apolloCall;
            }
        }
    }

    @Override
    public final MemorizeDao memorizeDao() {
        if (memorizeDao != null) {
            return memorizeDao;
        } else {
            synchronized(this) {
                if(memorizeDao == null) {
                    memorizeDao = new MemorizeDao(this);
                }
                return memorizeDao;
            }
        }
    }

    @Override
    public final CallbackWrapper callbackWrapper() {
        if (callbackWrapper != null) {
            return callbackWrapper;
        } else {
            synchronized(this) {
                if(callbackWrapper == null) {
                    callbackWrapper = new CallbackWrapper(this);
                }
                return callbackWrapper;
            }
        }
    }

    @Override
    public final NotificationBinding notificationBinding() {
        if (notificationBinding != null) {
            return notificationBinding;
        } else {
            synchronized(this) {
                if(notificationBinding == null) {
                    notificationBinding = new NotificationBinding(this);
                }
                return notificationBinding;
            }
        }
    }

    @Override
    public final QuizHistoryStore quizHistoryStore() {
        if (quizHistoryStore != null) {
            return quizHistoryStore;
        } else {
            synchronized(this) {
                if(quizHistoryStore == null) {
                    quizHistoryStore = new QuizHistoryStore(this);
                }
                return quizHistoryStore;
            }
        }
    }
}
