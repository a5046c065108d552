package lc;

import android.view.View;

import com.galnenor.memorizealquran.ui.activities.ProfileActivity;
import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

import intents.IntentNavigator;

/**
 * The home screen's user name (kind 0) opens ProfileActivity. Its last-recite tile (1) would open
 * LastReciteActivity, which is out of the build (it opens only the older reader), so it does nothing.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            IntentNavigator.start(fragment, ProfileActivity.class, null);
        }
    }
}
