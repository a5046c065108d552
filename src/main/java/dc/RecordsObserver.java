package dc;

import androidx.lifecycle.Observer;

import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

/** Observer of stored records; kind 2: HomeFragment counts its dashboard again when they change. */
public final class RecordsObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public RecordsObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object records) {
        HomeFragment fragment = (HomeFragment) owner;
        vd.i_2.C(fragment.viewModel.coroutineScope, new zc.FetchDashboard(fragment.requireActivity(), fragment.viewModel, null));
    }
}
