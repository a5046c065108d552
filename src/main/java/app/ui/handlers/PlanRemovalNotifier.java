/*
 * Coroutine body that deletes one saved plan through the activity's MemorizeDao. It does nothing
 * when the activity has no viewModel, and it passes id 0 when no model was given.
 */
package app.ui.handlers;

import helpers.AppState;
import app.data.MemorizeDao;

import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;

public final class PlanRemovalNotifier extends p7.i implements w7.p_2 {
    public final PlanHistoryActivity activity;
    public final MyPlanDetailsModel model;

    /**
     * Keeps the activity and the plan row; the deletion happens only when invokeSuspend runs.
     */
    public PlanRemovalNotifier(PlanHistoryActivity planHistoryActivity, MyPlanDetailsModel myPlanDetailsModel, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = planHistoryActivity;
        this.model = myPlanDetailsModel;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation2) {
        return new PlanRemovalNotifier(this.activity, this.model, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanRemovalNotifier) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        MemorizeDao viewModel = this.activity.viewModel;
        if (viewModel != null) {
            // A null model sends id 0 to deleteMyPlan rather than skipping the call.
            viewModel.deleteMyPlan(this.model != null ? this.model.getId() : 0);
        }
        return j7.n_2.a;
    }
}
