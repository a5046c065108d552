package com.galnenor.memorizealquran.ui.fragments.bookmarked.juz;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.JuzBookmarkRes;

import adapters.JuzBookmarkedAdapter;

import base.BaseFragment;

import dc.AppState;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import juz.FetchJuzBookmarksBlock;
import juz.JuzBookmarkCallback;
import juz.JuzItemCallback;
import juz.UpdateJuzBookmarkBlock;

import vd.i_2;

import viewmodel.JuzListBookmarkedViewModel;

public final class JuzListBookmarkedFragment extends BaseFragment {

    public JuzListBookmarkedViewModel viewModel;

    public final String screenTag;

    /**
     * Starts as an empty list and is replaced in S by SharedData's list, which is then handed to
     * the adapter.
     */
    public ArrayList<JuzBookmarkRes> bookmarkedJuzList;

    @Override
    public final void onBindView(View view) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.juz_bookmarked_surah_list_fragment;
    }


    /**
     * Static helper that takes the fragment explicitly; it shows the dialog first, then passes the
     * fragment, the dialog and all four bookmark arguments to an UpdateJuzBookmarkBlock given to
     * i_2.C with the fragment's coroutineScope.
     */
    public static final void updateBookmark( JuzListBookmarkedFragment fragment, int mode,
                                   Integer pDataIndex, int pageId, Integer position) {

        LoadingDialog loadingDialog = new LoadingDialog(
                fragment.X(), 11);

        LoadingDialog.show(loadingDialog, "Please wait", true, 2);
        i_2.C(fragment.coroutineScope,
                new UpdateJuzBookmarkBlock(fragment, loadingDialog, pDataIndex, pageId, position, mode, null));
    }

    @Override
    public final void O() {
        Q = true;
        // The counter is static, so it is shared by every instance: with a non-empty list, the
        // first two calls fetch (count 0 becomes 1, then 1 becomes 2) and later calls skip the
        // fetch. An empty list always fetches, and the count is raised as soon as the block is
        // handed off, without waiting for it to finish.
        if (SharedData.INSTANCE.getBaseJuzBookmarkedList().isEmpty()
                || AppState.juzBookmarkRefreshCount < 2) {
            LoadingDialog loadingDialog = new LoadingDialog(
                    this.X(), 11);

            LoadingDialog.show(loadingDialog, "Please wait", true, 2);
            i_2.C(coroutineScope, new FetchJuzBookmarksBlock(this, loadingDialog, null));
            ++AppState.juzBookmarkRefreshCount;
        }
    }

    @Override
    public final void S(View view) {
        this.viewModel = (JuzListBookmarkedViewModel) (new ViewModelProvider(this)).get(JuzListBookmarkedViewModel.class);
        this.bookmarkedJuzList = SharedData.INSTANCE.getBaseJuzBookmarkedList();

        Context context = X();
        ArrayList<JuzBookmarkRes> juzSurahList = this.bookmarkedJuzList;
        JuzItemCallback itemCallback = new JuzItemCallback(this);
        JuzBookmarkCallback bookmarkCallback = new JuzBookmarkCallback(this);
        this.viewModel.adapter = new JuzBookmarkedAdapter(context, juzSurahList, itemCallback, bookmarkCallback);

        // The first lookup searches under S and caches the hit; a null S or missing id leaves
        // cachedView null, so S must already hold a layout containing rvJuzList before setAdapter
        // runs.
        View cachedView = (View) viewCache.get(R.id.rvJuzList);
        if (cachedView == null) {
            View root = S;
            if (root != null) {
                cachedView = root.findViewById(R.id.rvJuzList);
                if (cachedView != null) {
                    viewCache.put(R.id.rvJuzList, cachedView);
                } else {
                    cachedView = null;
                }
            } else {
                cachedView = null;
            }
        }
        RecyclerView recyclerView = (RecyclerView) cachedView;

        recyclerView.setAdapter(this.viewModel.adapter);

        X();
        recyclerView.setLayoutManager(new LinearLayoutManager(X()));
    }
    public LinkedHashMap viewCache;

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Gives all three fields non-null values before S runs.
     */
    public JuzListBookmarkedFragment() {
        super();
        viewCache = new LinkedHashMap();
        screenTag = "JuzListBookmarkedFragment";
        bookmarkedJuzList = new ArrayList();
    }
}
