package b4;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galnenor.memorizealquran.data.PreferenceManager;

/**
 * A click of the older screens chosen by kind; 15: ProfileInfoFragment's log-out button returns the
 * stored user to a guest (the lists are fetched again without user data) and closes ProfileActivity;
 * 14: the juz playlist picker's main button (k9.AddClickHandler).
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ActionClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            new k9.AddClickHandler(kind, (base.BaseFragment) fragment).onClick(view);
            return;
        }
        PreferenceManager.INSTANCE.setLoggedIn(false);
        PreferenceManager.INSTANCE.setMAccessToken("");
        PreferenceManager.INSTANCE.setDataBackupDate(0);
        fragment.requireActivity().finish();
    }
}
