/*
 * invoke builds a fresh instance through create and runs invokeSuspend, whose only effect is on
 * the activity's ayahInfoView. A null ayahInfoView makes the run a no-op that still returns Unit.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This coroutine body calls notifyDataSetChanged() on the activity's ayahInfoView once per launch.
 */
public final class PlanReadReleaseTask extends SuspendLambda implements Function2 {
    public final PlanReadV2Activity activity;

    public PlanReadReleaseTask(PlanReadV2Activity activity, Continuation continuation){
        super(2, continuation);
        this.activity = activity;
    }
    @Override
    public Continuation create(Object data, Continuation continuation){
        // The data argument is ignored, and the new instance keeps the same activity with the new
        // continuation.
        PlanReadReleaseTask bookmarkLoader = new PlanReadReleaseTask(activity, continuation);
        return bookmarkLoader;
    }

    @Override
    public Object invoke(Object data, Object data2){
        // The casts require a CoroutineScope and a Continuation, and the result is always Unit.
        return ((PlanReadReleaseTask)
                create((CoroutineScope)data, (Continuation)data2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Y1.h_2.E(data);
        if(activity.ayahInfoView != null){

            activity.ayahInfoView.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
