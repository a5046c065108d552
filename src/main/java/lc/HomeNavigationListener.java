/*
 * Home screen taps are sent to an activity chosen by kind, started through IntentNavigator without
 * an extras bundle.
 */
package lc;

import android.view.View;

import com.galnenor.memorizealquran.ui.activities.ProfileActivity;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;
import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

import intents.IntentNavigator;

/** The home screen's quiz button (kind 0) opens the quiz selection; its profile image (1) opens ProfileActivity. */
public final class HomeNavigationListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeNavigationListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, not only 1, opens ProfileActivity. Because the fragment itself is
        // passed, IntentNavigator takes its context with requireContext and starts the activity
        // from it.
        IntentNavigator.start(fragment, kind == 0 ? QuizStartSelectionActivity.class : ProfileActivity.class, null);
    }
}
