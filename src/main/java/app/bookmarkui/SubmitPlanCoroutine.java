/*
 * Finishes the add-plan flow by reporting success through the fragment's onSubmit callback and
 * then dismissing the fragment.
 */
package app.bookmarkui;

import app.ui.handlers.PlanHistoryCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitPlanCoroutine extends SuspendLambda implements Function2 {
    public final AddPlanFragment fragment;
    public SubmitPlanCoroutine(AddPlanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitPlanCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SubmitPlanCoroutine coroutine = (SubmitPlanCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        // onSubmit must be set before this runs; otherwise UninitializedPropertyAccessException is
        // thrown and the fragment stays open.
        PlanHistoryCallback callback = this.fragment.onSubmit;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onSubmit");
            throw null;
        }

        // The callback runs before dismiss, so it is called while the fragment has not yet been
        // dismissed.
        callback.invoke(Boolean.TRUE);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
