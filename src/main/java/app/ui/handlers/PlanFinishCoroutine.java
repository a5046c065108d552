/*
 * Coroutine body that deletes the plan shown in PlanDetailsActivity and then closes that screen.
 * invoke builds a fresh instance through create and runs invokeSuspend directly, and that method
 * completes without suspending.
 */
package app.ui.handlers;

import app.data.MemorizeDao;
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;

public final class PlanFinishCoroutine extends p7.i implements w7.p_2 {
    public final PlanDetailsActivity activity;

    public PlanFinishCoroutine(PlanDetailsActivity planDetailsActivity, n7.e_2 continuation2) {
        super(2, continuation2);
        this.activity = planDetailsActivity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new PlanFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanFinishCoroutine) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        PlanDetailsActivity planDetailsActivity = this.activity;
        MemorizeDao memorizeDao = planDetailsActivity.requestManager;
        if (memorizeDao != null) {
            MyPlanDetailsModel myPlanDetailsModel = planDetailsActivity.planDetails;
            // Without planDetails the delete is issued for id 0. Without requestManager no delete
            // happens, but the screen still finishes.
            memorizeDao.deleteMyPlan(myPlanDetailsModel != null ? myPlanDetailsModel.getId() : 0);
        }
        planDetailsActivity.finish();
        return j7.n_2.a;
    }
}
