package m1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;

/** HomeFragment's pull to refresh: counts the dashboard again (ResponseObserver ends the spinner). */
public final class t_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public t_2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        vd.i_2.C(fragment.viewModel.coroutineScope, new zc.FetchDashboard(fragment.requireActivity(), fragment.viewModel, null));
    }
}
