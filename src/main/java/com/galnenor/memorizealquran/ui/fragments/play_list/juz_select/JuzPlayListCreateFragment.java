/*
 * Shows the base juz list from SharedData in a vertical RecyclerView so the user can pick juz for
 * a playlist, with a fragment-scoped JuzPlayListViewModel holding the adapter and the search list.
 * init does the whole setup: it resets the shared progress bar size to 0, relabels two controls
 * when isAddMode is set, builds the adapter from juzList and selectedJuzNoList, and attaches the
 * click listeners. Views come from findCachedViewById, whose id-to-view cache lives until
 * onDestroyView empties it, and onStop empties the view model's search list each time the fragment
 * stops.
 */
package com.galnenor.memorizealquran.ui.fragments.play_list.juz_select;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b4.ActionClickHandler;

import com.google.android.material.button.MaterialButton;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.JuzModel;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import r3.IndexClickHandler;

import rc.JuzSelectListener;

import zc.JuzPlayListViewModel;

public final class JuzPlayListCreateFragment extends BaseFragment {
  public JuzPlayListViewModel viewModel;
  public ArrayList<JuzModel> juzList = new ArrayList<>();
  /**
   * Juz numbers already chosen; init hands this same list object to the view model's adapter, so
   * the fragment and the adapter share one list.
   */
  public ArrayList<Integer> selectedJuzNoList = new ArrayList<>();
  /**
   * Read only in init, so it has to be set before the view is built for the relabelling to happen.
   */
  public boolean isAddMode;
  public String titleText = "", subtitleText = "";
  public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

  public static final int DEFAULT_FLAG = 0;

  @Override
  public final int layoutId() {
    return R.layout.juz_play_list_create_fragment;
  }

  @Override
  public final void init(View view) {
    viewModel = new ViewModelProvider(this).get(JuzPlayListViewModel.class);
    SharedData.INSTANCE.setProgressBarSize(0);
    juzList = SharedData.INSTANCE.getBaseJuzList();

    // Both labels are overwritten with string resources before their click listeners are attached
    // further down.
    if (isAddMode) {
      String addTitle = getString(R.string.add_now);
      ((MaterialButton) findCachedViewById(R.id.btnAddTitle)).setText(addTitle);
      String cancel = getString(R.string.cancel);
      ((TextView) findCachedViewById(R.id.tvTotalSelectedJuz)).setText(cancel);
    }

    viewModel.setAdapter(requireContext(), viewModel.setSelectionStatus(juzList, selectedJuzNoList)
      , new JuzSelectListener(this), selectedJuzNoList);
    RecyclerView rvJuzList = (RecyclerView) findCachedViewById(R.id.rvJuzList);
    rvJuzList.setAdapter(viewModel.getAdapter());
    rvJuzList.setLayoutManager(new LinearLayoutManager(requireContext()));

    ((MaterialButton) findCachedViewById(R.id.btnAddTitle)).setOnClickListener(new ActionClickHandler(14, this));

    ((TextView) findCachedViewById(R.id.tvTotalSelectedJuz)).setOnClickListener(new IndexClickHandler(23, this));
  }

  @Override
  public final void onStop() {
    super.onStop();
    Log.e("viewModel", "onStop juzz");
    viewModel.getSearchJuzList().clear();
  }

  // Finds a view in the fragment's root view and caches it by id
  public final View findCachedViewById(int id) {
    LinkedHashMap<Integer, View> cache = viewCache;
    View view = cache.get(id);
    // A null from a missing root view or an unknown id is returned without being cached, so a
    // later call made once the view exists looks the id up again.
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      if (view == null) {
        return null;
      }
      cache.put(id, view);
    }
    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public final void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public final void clickHandler(View view) {

  }
}
