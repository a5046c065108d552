/*
 * Click listener for the create-account choice screen that navigates from the captured view with
 * the fragment's inputStyle NavOptions. Mode 0 goes to the create-account destination and any
 * other mode goes to login, and neither passes arguments.
 */
package app.ui.auth;

import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

import util.CursorUtils;

public final class CreateAccountNavClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final View view;
    public final CreateAccountProcessSelectionFragment fragment;

    public CreateAccountNavClickListener(View view, CreateAccountProcessSelectionFragment createAccountProcessSelectionFragment, int mode) {
        this.mode = mode;
        this.view = view;
        this.fragment = createAccountProcessSelectionFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        int currentMode = this.mode;
        View targetView = this.view;
        CreateAccountProcessSelectionFragment createAccountProcessSelectionFragment = this.fragment;
        switch (currentMode) {
            case 0:
                // Both captured references are null-checked before the controller is resolved from
                // the captured view rather than from the clicked view.
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(createAccountProcessSelectionFragment, "this$0");
                CursorUtils.findNavController(targetView).navigate(R.id.fragment_createaccount, null, createAccountProcessSelectionFragment.inputStyle);
                return;
            default:
                // Every mode value other than 0, including negatives, takes this login branch.
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(createAccountProcessSelectionFragment, "this$0");
                CursorUtils.findNavController(targetView).navigate(R.id.fragment_login, null, createAccountProcessSelectionFragment.inputStyle);
                return;
        }
    }
}
