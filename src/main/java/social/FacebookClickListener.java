package social;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Facebook sign-up button of CreateAccountProcessSelectionFragment (kind 18). The
 * Facebook SDK is not part of this build and its handler was absent from the first commit, so a
 * click does nothing.
 */
public final class FacebookClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FacebookClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
