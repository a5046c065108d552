package dc;

import androidx.lifecycle.Observer;

import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

/** Observer of AppState's events; kind 3: HomeFragment counts its dashboard again on a refresh event. */
public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public StateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object event) {
        HomeFragment fragment = (HomeFragment) owner;
        vd.i_2.C(fragment.viewModel.coroutineScope, new zc.FetchDashboard(fragment.requireActivity(), fragment.viewModel, null));
    }
}
