/*
 * Forwards a tap on a plan row to the ActivityActionHandler held in the adapter's listener field.
 * It passes the holder's b() value read at tap time, an action code and the row's model.
 */
package app.ui.adapters;

import app.ui.handlers.ActivityActionHandler;

import android.view.View;

import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final PlanViewHolder holder;
    public final MyPlanDetailsModel model;

    public PlanClickListener(MultiTypeAdapter multiTypeAdapter, PlanViewHolder planViewHolder, MyPlanDetailsModel myPlanDetailsModel, int i10) {
        this.kind = i10;
        this.adapter = multiTypeAdapter;
        this.holder = planViewHolder;
        this.model = myPlanDetailsModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.kind;
        PlanViewHolder planViewHolder = this.holder;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        MyPlanDetailsModel myPlanDetailsModel = this.model;
        // kind 0 sends code 1 and any other kind sends 2; PlanLongClickListener uses 3 for the
        // same handler, so the three codes reaching it from plan rows are distinct.
        switch (i10) {
            case 0:
                // checkNotNullParameter throws if the adapter is null.
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((ActivityActionHandler) multiTypeAdapter.listener).invoke(planViewHolder.b(), 1, myPlanDetailsModel);
                return;
            default:
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((ActivityActionHandler) multiTypeAdapter.listener).invoke(planViewHolder.b(), 2, myPlanDetailsModel);
                return;
        }
    }
}
