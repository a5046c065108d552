/*
 * A single click listener serves two buttons on the plan history screen, and the integer given at
 * construction picks the branch. Action 0 closes the activity with a fade. Any other value opens a
 * plan-creation bottom sheet whose submit callback is bound back to the same activity.
 */
package app.ui.handlers;

import android.view.View;

import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;

import kotlin.jvm.internal.Intrinsics;
import app.bookmarkui.AddPlanFragment;

public final class PlanHistoryClickListener implements View.OnClickListener {
    /**
     * Action code: 0 selects the close branch, and every other value, not only 1, falls to the
     * default branch.
     */
    public final int action;
    public final PlanHistoryActivity activity;

    public PlanHistoryClickListener(PlanHistoryActivity planHistoryActivity, int i) {
        this.action = i;
        this.activity = planHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlanHistoryActivity planHistoryActivity = this.activity;
        // 0: close the screen; otherwise: open the create-plan bottom sheet
        switch (this.action) {
            case 0:
                int i = PlanHistoryActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(planHistoryActivity, "this$0");
                planHistoryActivity.finish();
                // Finishing first and then overriding the pending transition replaces the default
                // exit animation with a fade-in and fade-out.
                planHistoryActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                int i2 = PlanHistoryActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(planHistoryActivity, "this$0");
                PlanHistoryCallback planHistoryCallback = new PlanHistoryCallback(planHistoryActivity, 0);
                AddPlanFragment addPlanFragment = new AddPlanFragment();
                // The submit callback is assigned before the sheet is handed to the activity's
                // fragment manager under its tag, so it is in place whenever the sheet submits.
                addPlanFragment.onSubmit = planHistoryCallback;
                addPlanFragment.k0(planHistoryActivity.getSupportFragmentManager(), "CreatePlanBottomSheetFragment");
                addPlanFragment.h0(true);
                break;
        }
    }
}
