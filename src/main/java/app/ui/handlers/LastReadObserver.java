/*
 * Refreshes the main activity's progress views, then subscribes the activity to changes of the
 * dataLastRead table. The Room tracker's LiveData re-runs the select whenever that table changes.
 * It delivers each result to a MainStateHandler through an ObserverDelegate, with the activity as
 * lifecycle owner, so delivery follows the activity's lifecycle. If the DAO holder or its
 * last-read DAO is null, only the progress refresh happens.
 */
package app.ui.handlers;

import androidx.lifecycle.LiveData;

import app.data.ApolloCall;
import app.data.MemorizeDao;
import app.data.RoomQueryCallable;

import room.BaseDatabase;
import room.RoomStatement;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;

import kotlin.Unit;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.CoroutineFunction;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;

public final class LastReadObserver extends SuspendLambda implements CoroutineFunction {
    public final MainActivityV2 activity;

    public LastReadObserver(MainActivityV2 mainActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2
            continuation) {
        LastReadObserver lastReadObserver = new LastReadObserver(this.activity, continuation);
        return lastReadObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastReadObserver) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        int zeroValue = MainActivityV2.ZERO_VALUE;
        MainActivityV2 mainActivityV2 = this.activity;
        // Runs before the observer is attached, so the views are refreshed even when no LiveData
        // can be built.
        mainActivityV2.updateProgressViews();

        //LIVEDATA: LISTENING TO LAST_READ CHANGES
        MemorizeDao bookmarkSurahDao = mainActivityV2.glideRequestManager;
        if (bookmarkSurahDao != null) {
            ApolloCall memorizeDao = (ApolloCall) bookmarkSurahDao.lastReadDao;
            LiveData observable;
            if (memorizeDao != null) {
                RoomStatement statement = RoomStatement.acquire(0, "select * from dataLastRead");
                BaseDatabase database = (AppDatabase_Impl) memorizeDao.database;
                String[] tableNames = {"dataLastRead"};
                RoomQueryCallable callable = new RoomQueryCallable(2, memorizeDao, statement);
                // The table list names the tables whose changes re-run the query; here only
                // dataLastRead does. The false argument builds the LiveData without a transaction.
                observable = database.tracker.createLiveData(tableNames, false, callable);
            } else {
                observable = null;
            }
            if (observable != null) {
                MainStateHandler listener = new MainStateHandler(mainActivityV2, 8);
                // Each run of this coroutine registers one more observer on a new LiveData;
                // nothing in this body removes earlier ones.
                observable.observe(mainActivityV2, new ObserverDelegate(2, listener));
            }
        }
        return Unit.INSTANCE;
    }
}
