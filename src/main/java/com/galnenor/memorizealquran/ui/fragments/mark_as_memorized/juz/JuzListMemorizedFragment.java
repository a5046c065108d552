/*
 * Lists juz entries for marking them as memorized. S resets the shared progress bar size to 0 and
 * takes the base juz list from SharedData. It builds a JuzListAdapter2 with separate item-click
 * and check listeners, stores the adapter on the view model, and attaches it to rvJuzList with a
 * LinearLayoutManager. viewCache holds the looked-up RecyclerView until onDestroyView clears it.
 */
package com.galnenor.memorizealquran.ui.fragments.mark_as_memorized.juz;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.JuzModel;

import ec.JuzListAdapter2;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mc.JuzItemCheckListener;

import zc.JuzListViewModel;

public final class JuzListMemorizedFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    public ArrayList<JuzModel> juzList = new ArrayList<>();
    public JuzListViewModel viewModel;

    public JuzListMemorizedFragment() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.juz_memorize_list_create_fragment;
    }

    @Override
    public final void onViewReady(View view) {

    }

    @Override
    public final void S(View view) {
        viewModel = new ViewModelProvider(this).get(JuzListViewModel.class);
        // The progress bar size is reset to 0 each time the view is built, before the list is
        // bound.
        SharedData.INSTANCE.setProgressBarSize(0);
        juzList = SharedData.INSTANCE.getBaseJuzList();
        // JuzItemClickListener and JuzItemCheckListener both get this fragment, so each can call
        // back into it.
        viewModel.adapter = new JuzListAdapter2(requireContext(), juzList, new mc.JuzItemClickListener(this), new JuzItemCheckListener(this));
        // Look the list up in the view cache first, then in the fragment's root view.
        View cachedView = (View) viewCache.get(R.id.rvJuzList);
        if (cachedView == null) {
            View root = mView;
            if (root != null) {
                cachedView = root.findViewById(R.id.rvJuzList);
                if (cachedView != null) {
                    viewCache.put(R.id.rvJuzList, cachedView);
                }
            }
        }
        // The cast needs mView to contain rvJuzList. If the lookup fails, cachedView is null and
        // setAdapter throws a NullPointerException.
        RecyclerView recyclerView = (RecyclerView) cachedView;
        recyclerView.setAdapter(viewModel.adapter);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Log.e("stateFrag", "onViewCreated called");

    }

    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down, so a recreated view looks up its
        // RecyclerView again.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
