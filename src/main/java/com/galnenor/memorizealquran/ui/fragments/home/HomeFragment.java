/*
 * Runs the home dashboard. S connects swipe-refresh, the feature tiles and the profile image to
 * listener objects. Against the view lifecycle, it observes the database LiveData, the dashboard
 * LiveData and AppState.refreshEvent, and it fills the stats at once if SharedData already holds
 * dashboard data. When AppState.refreshDashboard is set and the user is logged in, onResume either
 * starts FetchDashboard with a loading dialog when online, or, when offline with no dashboard in
 * memory, rebuilds one from the stored preference backup. bindProfileStats turns memorized/count
 * pairs into labels and percentages. findCachedView memoizes view lookups until onDestroyView.
 */
package com.galnenor.memorizealquran.ui.fragments.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.ResponseObject;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.UserProfileInfo;
import com.galnenor.memorizealquran.utils.VariousTask;

import dc.StateObserver;

import dialog.LoadingDialog;

import base.BaseFragment;

import java.util.LinkedHashMap;

import lc.HomeNavigationListener;

import r3.l0_2;

import zc.HomeViewModel;

public final class HomeFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    public LoadingDialog loadingDialog;
    public String displayName = "";
    public final o_2 activityLauncher;
    public boolean isInitialized = false;

    public HomeViewModel viewModel;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void S(View view) {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The dialog stays null until S runs, which is why onResume checks it before showing it.
        loadingDialog = new LoadingDialog(requireContext(), 11);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.srHome);
        swipeRefreshLayout.setOnRefreshListener(new m1.t_2(this));
        ((LinearLayoutCompat) findCachedView(R.id.layBookmarked)).setOnClickListener(new k9.c_2(19, this));
        ((ConstraintLayout) findCachedView(R.id.layLastRecite)).setOnClickListener(new lc.HomeClickListener(this, 1));
        ((LinearLayoutCompat) findCachedView(R.id.layQuizBtn)).setOnClickListener(new HomeNavigationListener(this, 0));
        ((LinearLayoutCompat) findCachedView(R.id.layMemorize)).setOnClickListener(new l0_2(20, this));
        LiveData liveData;

        // Any null link in viewModel, databaseHolder or source leaves liveData null, and then no
        // records observer is attached.
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ac.DatabaseHolder holder = viewModel.databaseHolder;
            ac.DataSource source = holder != null ? holder.source : null;
            liveData = source != null ? source.asLiveData() : null;
        } else {
            liveData = null;
        }

        if (liveData != null) {
            // Observers are bound to the view lifecycle, so they are removed when the view is
            // destroyed, and a rebuilt view does not add duplicates.
            liveData.observe(getViewLifecycleOwner(), new dc.RecordsObserver(2, this));
        }

        HomeViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            LiveData<ResponseObject<UserProfileInfo>> liveData1 = viewModel1.dashBoardLiveData;
            if (liveData1 != null) {
                liveData1.observe(getViewLifecycleOwner(), new dc.ResponseObserver(5, this));
            }
        }
        // Dashboard data already in memory is bound right away, so the stats do not wait for the
        // LiveData to emit.
        if (SharedData.INSTANCE.getDashBoardData() != null) {
            bindProfileStats(SharedData.INSTANCE.getDashBoardData());
        }
        ((ImageView) findCachedView(R.id.ivProfile)).setOnClickListener(new HomeNavigationListener(this, 1));
        dc.AppState.refreshEvent.observe(HomeFragment.this.getViewLifecycleOwner(), new StateObserver(3, HomeFragment.this));
    }


    @Override
    public final void onViewReady(View view) {

    }

    public final void bindProfileStats(UserProfileInfo userProfileInfo) {
        // Each label reads "memorized/count". For example, 3 of 30 juz gives "3/30".
        String text = userProfileInfo.getJuzz().getMemorized() + "/" + userProfileInfo.getJuzz().getCount();
        ((TextView) findCachedView(R.id.tvJuzCount)).setText(text);
        text = userProfileInfo.getSurahs().getMemorized() + "/" + userProfileInfo.getSurahs().getCount();
        ((TextView) findCachedView(R.id.tvSurahCount)).setText(text);
        text = userProfileInfo.getAyahs().getMemorized() + "/" + userProfileInfo.getAyahs().getCount();
        ((TextView) findCachedView(R.id.tvAyahCount)).setText(text);
        // Percentages use float division and are truncated by the int casts. For example, 7 of 114
        // surahs is 6.14, shown as 6 and "6%". A count of 0 gives NaN when memorized is 0, which
        // casts to 0, and Infinity when memorized is above 0, which casts to Integer.MAX_VALUE.
        float j = (float) userProfileInfo.getJuzz().getMemorized() * 100.0F / (float) userProfileInfo.getJuzz().getCount();
        float s = (float) userProfileInfo.getSurahs().getMemorized() * 100.0F / (float) userProfileInfo.getSurahs().getCount();
        // The ayah percentage drives only pbAyah, and no text label is set for it.
        float a = (float) userProfileInfo.getAyahs().getMemorized() * 100.0F / (float) userProfileInfo.getAyahs().getCount();
        ((CircularProgressIndicator) findCachedView(R.id.pbJuz)).setProgress((int) j);
        text = (int) j + "%";
        ((TextView) findCachedView(R.id.tvProgressTextJuz)).setText(text);
        ((CircularProgressIndicator) findCachedView(R.id.pbSuarh)).setProgress((int) s);
        text = (int) s + "%";
        ((TextView) findCachedView(R.id.tvProgressTextSurah)).setText(text);
        ((ProgressBar) findCachedView(R.id.pbAyah)).setProgress((int) a);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("baseData", "onResume-" + SharedData.INSTANCE.getMemorizedJuzList().size() + ' ' + SharedData.INSTANCE.getMemorizedSurahList().size());
        // Without the refresh flag or a login, onResume skips every branch and only updates the
        // user name label.
        if (dc.AppState.refreshDashboard) {
            if (PreferenceManager.INSTANCE.isLoggedIn()) {
                if (hasConnection(((shared.SharedViewModel) networkStateDelegate.getValue()).currentState(), true)) {
                    Log.d("baseData Home", "Request Start-");
                    HomeViewModel currentViewModel = this.viewModel;
                    if (currentViewModel != null) {
                        FragmentActivity activity = requireActivity();
                        // FetchDashboard receives the activity and the view model, and the loading
                        // dialog is shown right after the task is handed to i_2.C.
                        vd.i_2.C(currentViewModel.coroutineScope, new zc.FetchDashboard(activity, currentViewModel, null));
                    }
                    if (loadingDialog != null) {
                        LoadingDialog.show(loadingDialog, null, true, 3);
                    }
                } else if (SharedData.INSTANCE.getDashBoardData() == null) {
                    // The parsed backup is wrapped as a successful response, with error false and
                    // message "success". It then goes to the same dashBoardLiveData that the
                    // ResponseObserver watches, just as a fetched result would.
                    ResponseObject<UserProfileInfo> responseObject1 = new ResponseObject<>();
                    responseObject1.setPayload(VariousTask.INSTANCE.parseDashboardToObject(PreferenceManager.INSTANCE.getDashboardBackup()));
                    responseObject1.setError(false);
                    responseObject1.setMessage("success");
                    Log.e("baseData Dash", "onResume-" + responseObject1 + " " + SharedData.INSTANCE.getDashBoardData());
                    HomeViewModel currentViewModel = this.viewModel;
                    if (currentViewModel != null) {
                        s_2<ResponseObject<UserProfileInfo>> liveData = currentViewModel.dashBoardLiveData;
                        if (liveData != null) {
                            liveData.h(responseObject1);
                        }
                    }
                }
            }
        }
        // This runs on every resume, whichever branch ran, so the label tracks the stored name. A
        // stored name N is shown as "N !".
        TextView tvUserName = (TextView) findCachedView(R.id.tvUserName);
        tvUserName.setOnClickListener(new lc.HomeClickListener(this, 0));
        tvUserName.setText(PreferenceManager.INSTANCE.getUserName() + " !");
    }

    /**
     * Maps layout ids to views found under mView. findCachedView fills it, and onDestroyView
     * empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view, or else looks the id up in mView and caches a hit. It returns null
     * when there is no view or the id is absent, and it does not cache misses, so later calls
     * retry. Callers cast and dereference the result without a check.
     */
    public final View findCachedView(int id) {
        View view = (View) viewCache.get(id);
        if (view != null) return view;
        if (mView != null) {
            view = mView.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
                return view;
            }
        }
        return null;
    }

    public HomeFragment() {
        d.d_2 contract = new d.d_2();
        this.activityLauncher = new o_2<>(V(new r0.b_2(11, this), contract));
    }
}
