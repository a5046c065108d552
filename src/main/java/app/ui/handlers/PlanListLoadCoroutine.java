/*
 * This one-step coroutine body shows an already loaded list of plans on the plan history screen.
 * It reveals the recycler view, hides the empty-state layout, builds a new adapter over the list
 * and attaches it with a vertical linear layout manager. It then hides the shimmer placeholder and
 * logs the list. The body never suspends, so launching it runs every step at once. Because it
 * changes views, whoever launches it must do so on the UI thread.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;

import java.util.ArrayList;

import app.ui.adapters.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.CoroutineFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ui.binding.PlanHistoryBinding;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlanListLoadCoroutine extends SuspendLambda implements CoroutineFunction {
    public final PlanHistoryActivity activity;
    /**
     * The list is handed to the adapter as it is, and it is also the text logged at the end.
     */
    public final ArrayList plans;

    public PlanListLoadCoroutine(PlanHistoryActivity planHistoryActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = planHistoryActivity;
        this.plans = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanListLoadCoroutine(this.activity, this.plans, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // invoke creates a fresh instance bound to the given continuation and runs its body
        // immediately. Returning Unit instead of invokeSuspend's result only works because the
        // body never suspends.
        PlanListLoadCoroutine coroutine = (PlanListLoadCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        PlanHistoryActivity planHistoryActivity = this.activity;
        PlanHistoryBinding planHistoryBinding = planHistoryActivity.binding;
        // The activity's binding is read fresh before each use. If it is still null, the coroutine
        // fails with Kotlin's uninitialized-property exception naming "binding", not with a plain
        // NullPointerException.
        if (planHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) planHistoryBinding.planRecyclerView).setVisibility(0);
        PlanHistoryBinding planHistoryBinding1 = planHistoryActivity.binding;
        if (planHistoryBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayoutCompat) planHistoryBinding1.emptyLayout).setVisibility(8);
        // The adapter is stored on the activity before it is attached, so the activity and the
        // recycler view hold the same instance.
        planHistoryActivity.planAdapter = new MultiTypeAdapter(this.plans, new ActivityActionHandler(planHistoryActivity, 0));
        PlanHistoryBinding planHistoryBinding2 = planHistoryActivity.binding;
        if (planHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Orientation 1 is vertical, and false keeps the layout in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(planHistoryActivity, 1, false);
        RecyclerView recyclerView = (RecyclerView) planHistoryBinding2.planRecyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(planHistoryActivity.planAdapter);
        PlanHistoryBinding planHistoryBinding3 = planHistoryActivity.binding;
        if (planHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerFrameLayout) planHistoryBinding3.shimmerLayout).setVisibility(8);
        Log.d("getAllMyPlan", this.plans.toString());
        return Unit.INSTANCE;
    }
}
