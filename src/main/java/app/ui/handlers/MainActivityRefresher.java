/*
 * Coroutine body that only calls updateProgressViews on the main activity; QuranRowCounter
 * launches it on the activity's ioScope after storing the Quran row count.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.MainActivityV2;

import kotlin.Unit;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.CoroutineFunction;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;

public final class MainActivityRefresher extends SuspendLambda implements CoroutineFunction {
    public final MainActivityV2 activity;

    public MainActivityRefresher(MainActivityV2 mainActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2
            continuation) {
        // A new instance per start keeps the activity reference and takes the new continuation.
        MainActivityRefresher mainActivityRefresher = new MainActivityRefresher(this.activity, continuation);
        return mainActivityRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityRefresher) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        int zeroValue = MainActivityV2.ZERO_VALUE;
        // Runs without suspending, so the coroutine completes, with Unit as its result, as soon as
        // the views are updated.
        this.activity.updateProgressViews();
        return Unit.INSTANCE;
    }
}
