/*
 * Counts the rows of the quran_data table in the activity's Quran database, stores the count in
 * BaseActivity.maxRetries, then launches MainActivityRefresher on the activity's ioScope. A
 * missing store, a null or closed database, or a null count all give 0 instead of an error.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.z_2;

import app.data2.QuranDataStore;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;

import kotlin.Unit;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.CoroutineFunction;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;

public final class QuranRowCounter extends SuspendLambda implements CoroutineFunction {
    public final MainActivityV2 activity;

    public QuranRowCounter(MainActivityV2 mainActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2
            continuation) {
        QuranRowCounter quranRowCounter = new QuranRowCounter(this.activity, continuation);
        return quranRowCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuranRowCounter) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);

        //database counter
        QuranDataStore quranDatabase = activity.quranDatabase;
        Integer databaseRowCount;
        // Outcomes: no QuranDataStore gives null, which becomes 0 below. A closed database gives 0
        // without querying, and a null database gives no cursor and 0. An open database gives the
        // single count(*) value.
        if (quranDatabase != null) {
            SQLiteDatabase database = quranDatabase.database;
            int rowCount;
            if (database != null && !database.isOpen()) {
                rowCount = 0;
            } else {
                Cursor cursor;
                if (database != null) {
                    cursor = database.rawQuery("select count(*) from quran_data", null);
                } else {
                    cursor = null;
                }
                if (cursor != null) {
                    // count(*) returns exactly one row, so moving to the first row puts the cursor
                    // on the count; isNull maps a null column to 0.
                    cursor.moveToFirst();
                }
                if (cursor != null) {
                    Integer value = cursor.isNull(0) ? null : cursor.getInt(0);
                    rowCount = value != null ? value : 0;
                } else {
                    rowCount = 0;
                }
                if (cursor != null) {
                    // Closed after the value is read, releasing the cursor on the normal path.
                    cursor.close();
                }
            }
            databaseRowCount = rowCount;
        } else {
            databaseRowCount = null;
        }

        z_2 liveData = BaseActivity.resumeLiveData;
        // Assigned before the refresher is launched below, so the refresh starts only after the
        // count is stored.
        BaseActivity.maxRetries = databaseRowCount != null ? databaseRowCount.intValue() : 0;

        MainActivityRefresher mainActivityRefresher = new MainActivityRefresher(activity, null);
        // Launched as a separate coroutine; this body does not wait for it and returns Unit at
        // once.
        CoroutineLauncher.launch(this.activity.ioScope, 0, mainActivityRefresher, 3);

        return Unit.INSTANCE;
    }
}
