/*
 * Coroutine body that runs the main activity's progress-flag routine once, with no suspension
 * point, and returns Unit.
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

/**
 * Coroutine body that calls runWithProgressFlag on the activity with false and a MainStateHandler
 * built with mode 3.
 */
public final class MainActivityLoader extends SuspendLambda implements CoroutineFunction {
    public final MainActivityV2 activity;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public MainActivityLoader(MainActivityV2 mainActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2
            continuation) {
        // Each start gets its own instance bound to the given continuation; only the activity
        // reference is carried over.
        MainActivityLoader mainActivityLoader = new MainActivityLoader(this.activity, continuation);
        return mainActivityLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but unused. The body runs at once with Unit as its resumed value, so
        // invoke returns Unit.
        return ((MainActivityLoader) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        MainActivityV2.runWithProgressFlag(this.activity, false, new MainStateHandler(this.activity, 3));
        return Unit.INSTANCE;
    }
}
