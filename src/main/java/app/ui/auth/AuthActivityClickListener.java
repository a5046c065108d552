/*
 * Click listener for AuthActivity that null-checks the captured activity and then calls
 * navigateBack in every mode, whether 0, 1 or any other value, so the mode does not change the
 * result.
 */
package app.ui.auth;

import android.view.View;

import com.galnenor.memorizealquran.ui.activities.AuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthActivityClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final AuthActivity activity;

    public AuthActivityClickListener(AuthActivity authActivity, int mode) {
        this.mode = mode;
        this.activity = authActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        AuthActivity authActivity = this.activity;
        switch (currentMode) {
            case 0:
                // The check throws if the captured activity is null, before navigateBack is
                // reached.
                Intrinsics.checkNotNullParameter(authActivity, "$authActivity");
                authActivity.navigateBack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(authActivity, "$authActivity");
                authActivity.navigateBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(authActivity, "$authActivity");
                authActivity.navigateBack();
                return;
        }
    }
}
