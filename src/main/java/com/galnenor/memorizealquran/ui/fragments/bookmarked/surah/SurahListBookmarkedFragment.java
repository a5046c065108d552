/*
 * Shows the user's bookmarked surahs in a RecyclerView. S takes the bookmark list from SharedData,
 * wraps it in a SurahListAdapter stored on the view model, and attaches it to rvSurahList with a
 * vertical LinearLayoutManager. onResume shows a loading dialog and passes a LoadBookmarkedSurahs
 * task to i_2.C when the shared list is empty or AppState.surahBookmarkFetchCount is below 2, and
 * it counts each such attempt. viewCache keeps the looked-up RecyclerView until onDestroyView
 * clears it, so views from a destroyed hierarchy are never reused.
 */
package com.galnenor.memorizealquran.ui.fragments.bookmarked.surah;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes;

import ec.SurahListAdapter;

import dialog.LoadingDialog;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import vd.i_2;

import zc.SurahListViewModel;

public final class SurahListBookmarkedFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Maps layout ids to views found under mView. S fills it the first time it looks up a view,
     * and clearViewCache empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final String logTag = "SurahListBookmarkedFragment";

    public SurahListViewModel viewModel;

    public ArrayList<JuzSurahBookmarkRes> bookmarkedSurahs = new ArrayList<>();

    @Override
    public final void S(View view) {
        viewModel = new ViewModelProvider(this).get(SurahListViewModel.class);
        bookmarkedSurahs = SharedData.INSTANCE.getBaseSurahBookmarkedList();

        viewModel.adapter = new SurahListAdapter(requireContext(), bookmarkedSurahs, new kc.SurahItemCallback(this));
        // Look the list up in the view cache first, then in the fragment's root view.
        View cachedView = (View) viewCache.get(R.id.rvSurahList);
        if (cachedView == null) {
            View root = mView;
            if (root != null) {
                cachedView = root.findViewById(R.id.rvSurahList);
                if (cachedView != null) {
                    viewCache.put(R.id.rvSurahList, cachedView);
                }
            }
        }
        // S needs mView to be set and to contain rvSurahList. Otherwise cachedView stays null and
        // setAdapter below throws a NullPointerException.
        RecyclerView recyclerView = (RecyclerView) cachedView;
        recyclerView.setAdapter(viewModel.adapter);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public final void onViewReady(View view) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With a non-empty list, a load runs only while the counter is 0 or 1, so at most two
        // resumes trigger one. An empty list triggers a load on every resume, whatever the counter
        // is.
        if (SharedData.INSTANCE.getBaseSurahBookmarkedList().isEmpty() || dc.AppState.surahBookmarkFetchCount < 2) {
            LoadingDialog loadingDialog = new LoadingDialog(requireContext(), 11);
            LoadingDialog.show(loadingDialog, "Please wait", true, 2);
            i_2.C(coroutineScope, new kc.LoadBookmarkedSurahs(this, loadingDialog, null));
            // The counter goes up when the task is handed off, not when it finishes, so it counts
            // attempts rather than successful loads.
            dc.AppState.surahBookmarkFetchCount++;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.surah_play_list_bookmarked_fragment;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down so the next view does not return views
        // from the old hierarchy.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
