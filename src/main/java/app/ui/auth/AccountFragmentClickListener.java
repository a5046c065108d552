/*
 * Click handler for the account screen that navigates from the captured view with the fragment's
 * inputStyle NavOptions: mode 0 opens the account-edit destination, and any other mode opens
 * either set-password or change-password depending on whether a password is stored.
 */
package app.ui.auth;

import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.fragments.auth.AccountFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavOptions;

import util.CursorUtils;

public final class AccountFragmentClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final View view;
    public final AccountFragment fragment;

    public AccountFragmentClickListener(View view, AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.view = view;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        int currentMode = this.mode;
        View targetView = this.view;
        AccountFragment accountFragment = this.fragment;
        switch (currentMode) {
            case 0:
                // Both captured references are null-checked before findNavController resolves the
                // controller from the captured view, not from the clicked one.
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                CursorUtils.findNavController(targetView).navigate(R.id.fragment_profile_manage_account_edit, null, accountFragment.inputStyle);
                return;
            default:
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // A stored password of length 0 sends the user to set a password rather than
                // change one.
                boolean noPassword = PreferenceManager.INSTANCE.getUserPass().length() == 0;
                NavOptions navOptions = accountFragment.inputStyle;
                if (noPassword) {
                    Bundle bundle = new Bundle();
                    // The set-password destination receives isNewUser=true as its only argument,
                    // while the change-password route gets no Bundle.
                    bundle.putBoolean("isNewUser", true);
                    CursorUtils.findNavController(targetView).navigate(R.id.fragment_setpass, bundle, navOptions);
                    return;
                } else {
                    CursorUtils.findNavController(targetView).navigate(R.id.fragment_profile_manage_account_changepass, null, navOptions);
                    return;
                }
        }
    }
}
