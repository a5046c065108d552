/*
 * This coroutine body runs a shared update/delete statement keyed by one surah number. The
 * statement is taken from the helper held by the search activity's roomHolder and executed in a
 * database transaction, and it is released afterwards. If roomHolder is null, nothing happens. If
 * roomHolder is present but its sharedHelper is null, the null check on the result throws, so a
 * half-set holder shows up as a failure rather than passing silently.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.data.MemorizeDao;
import app.data.NotificationBinding;
import app.data.QuizHistoryDeleteQuery;
import functions.CoroutineFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import sqlite.SqliteStatement;
import helpers.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentSurahDeleteCoroutine extends SuspendLambda implements CoroutineFunction {
    public final SearchActivity activity;
    public final SurahApiModel surah;

    public RecentSurahDeleteCoroutine(SearchActivity searchActivity, SurahApiModel surahApiModel, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
        this.surah = surahApiModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentSurahDeleteCoroutine(this.activity, this.surah, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        RecentSurahDeleteCoroutine coroutine = (RecentSurahDeleteCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        MemorizeDao memorizeDao = this.activity.roomHolder;
        Unit unit = Unit.INSTANCE;
        if (memorizeDao != null) {
            // The surah number is boxed here and unboxed when bound, so surah 2 is bound as the
            // long 2.
            Integer numValueOf = Integer.valueOf(this.surah.getSurahNumber());
            NotificationBinding notificationBinding = (NotificationBinding) memorizeDao.sharedHelper;
            Unit result;
            if (notificationBinding != null) {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) notificationBinding.database;
                appDatabase_Impl.assertNotSuspendingTransaction();
                // The statement is shared across calls. Every acquire must be paired with the
                // release in the outer finally, or the next caller cannot reuse it.
                SharedSQLiteStatement deleteQuery = (QuizHistoryDeleteQuery) notificationBinding.deleteStatement;
                SqliteStatement sqliteStatement = deleteQuery.acquire();
                sqliteStatement.bindLong(1, numValueOf.intValue());
                try {
                    // If the update throws, the inner finally ends the transaction without marking
                    // it successful, so the change is rolled back.
                    appDatabase_Impl.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    deleteQuery.release(sqliteStatement);
                }
                result = unit;
            } else {
                // result is null only when sharedHelper is null, which makes the checkNotNull
                // below throw.
                result = null;
            }
            Intrinsics.checkNotNull(result);
        }
        return unit;
    }
}
