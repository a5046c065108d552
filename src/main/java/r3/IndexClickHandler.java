package r3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.play_list.juz_select.JuzPlayListCreateFragment;

/**
 * A click of the older screens chosen by kind; 24: ProfileInfoFragment's back arrow closes ProfileActivity;
 * 23: the juz playlist picker's count, which reads Cancel in an editor, shows the playlist again there.
 */
public final class IndexClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public IndexClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 23) {
            if (((JuzPlayListCreateFragment) fragment).isAddMode) {
                fragment.requireActivity().findViewById(R.id.btnSurahPlay).performClick();
            }
            return;
        }
        fragment.requireActivity().finish();
    }
}
