package r0;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

/** A result callback of the older screens chosen by kind; 11: back on the home screen, its dashboard is counted again. */
public final class b_2 implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        HomeFragment fragment = (HomeFragment) owner;
        vd.i_2.C(fragment.viewModel.coroutineScope, new zc.FetchDashboard(fragment.requireActivity(), fragment.viewModel, null));
    }
}
