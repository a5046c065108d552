/*
 * Coroutine body that recreates the main activity only when it was built with a true flag; with
 * false it finishes at once and does nothing.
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

public final class RecreateActivityAction extends SuspendLambda implements CoroutineFunction {
    public final MainActivityV2 activity;
    /**
     * Set at construction and copied into every instance create makes, so every run of the lambda
     * takes the same branch.
     */
    public final boolean recreate;

    public RecreateActivityAction(boolean z, MainActivityV2 mainActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.recreate = z;
        this.activity = mainActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RecreateActivityAction(this.recreate, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecreateActivityAction) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        if (this.recreate) {
            // recreate is called from inside the coroutine body, so it runs on whatever thread the
            // launcher of this lambda uses.
            this.activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
