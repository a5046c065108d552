/*
 * Sends a long press on a plan row to the same ActivityActionHandler that PlanClickListener uses,
 * with code 3, the holder's b() value and the row's model.
 */
package app.ui.adapters;

import app.ui.handlers.ActivityActionHandler;

import android.view.View;

import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class PlanLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter adapter;
    public final PlanViewHolder holder;
    public final MyPlanDetailsModel model;

    public PlanLongClickListener(MultiTypeAdapter multiTypeAdapter, PlanViewHolder planViewHolder, MyPlanDetailsModel myPlanDetailsModel) {
        this.adapter = multiTypeAdapter;
        this.holder = planViewHolder;
        this.model = myPlanDetailsModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        PlanViewHolder planViewHolder = this.holder;
        MyPlanDetailsModel myPlanDetailsModel = this.model;
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
        ((ActivityActionHandler) multiTypeAdapter.listener).invoke(planViewHolder.b(), 3, myPlanDetailsModel);
        // Returning true tells Android the long press was consumed, so the view does not also
        // deliver a click for the same touch.
        return true;
    }
}
