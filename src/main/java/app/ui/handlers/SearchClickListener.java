/*
 * One click listener serves two controls on the search screen, and the action code picks the
 * branch. Action 0 finishes the activity with a fade, and any other value empties the search text
 * field.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Action code: 0 closes the screen, and every other value clears the text.
     */
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.action = i;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // 0: close the screen; otherwise: clear the search field
        switch (this.action) {
            case 0:
                int i = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                searchActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                int i2 = SearchActivity.$stable;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                ((TextInputEditText) searchActivity.getBinding2().searchEditText).setText("");
                break;
        }
    }
}
