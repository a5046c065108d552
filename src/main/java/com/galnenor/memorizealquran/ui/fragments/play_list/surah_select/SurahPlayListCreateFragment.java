/*
 * Shows the base surah list from SharedData in a vertical RecyclerView so the user can pick surahs
 * for a playlist, with a fragment-scoped SurahPlayListViewModel holding the adapter and the search
 * list. init resets the shared progress bar size to 0, relabels the add button and the selection
 * counter when isAddMode is set, builds the adapter from surahList and selectedSurahNoList,
 * attaches the click listeners, and subscribes to the activity's shared searchQuery. Views come
 * from findCachedViewById, whose cache lives until onDestroyView empties it, and onStop empties
 * the view model's search list whenever the fragment stops.
 */
package com.galnenor.memorizealquran.ui.fragments.play_list.surah_select;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.CreatePlayListActivity;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import dc.ClickHandler;

import dc.ObserverHandler;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import k9.AddClickHandler;

import sc.SurahSelectListener;

import zc.SurahPlayListViewModel;

public final class SurahPlayListCreateFragment extends BaseFragment {

  public SurahPlayListViewModel viewModel;

  public ArrayList<SurahModel> surahList = new ArrayList<>();
  /**
   * Surah numbers already chosen; the same list object goes to the adapter in init, so the adapter
   * and the fragment work on one shared list.
   */
  public ArrayList<Integer> selectedSurahNoList = new ArrayList<>();
  /**
   * Read only in init, so it must be set before the view is built for the labels to change.
   */
  public boolean isAddMode;

  public String titleText = "", subtitleText = "";

  public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

  public static final int DEFAULT_FLAG = 0;

  @Override
  public final int layoutId() {
    return R.layout.surah_play_list_create_fragment;
  }

  @Override
  public final void init(View view) {
    viewModel = new ViewModelProvider(this).get(SurahPlayListViewModel.class);
    SharedData.INSTANCE.setProgressBarSize(0);
    surahList = SharedData.INSTANCE.getBaseSurahList();
    if (isAddMode) {
      String addTitle = getString(R.string.add_now);
      ((MaterialButton) findCachedViewById(R.id.btnAddTitle)).setText(addTitle);
      String cancel = getString(R.string.cancel);
      ((TextView) findCachedViewById(R.id.tvTotalSelectedSurah)).setText(cancel);
    }

    // The list returned by setSelectionStatus for surahList and selectedSurahNoList becomes the
    // adapter's data, together with a listener built on this fragment.
    viewModel.setAdapter(requireContext(), viewModel.setSelectionStatus(surahList, selectedSurahNoList)
      , new SurahSelectListener(this), selectedSurahNoList);
    RecyclerView rvSurahList = (RecyclerView) findCachedViewById(R.id.rvSurahList);
    rvSurahList.setAdapter(viewModel.getAdapter());
    rvSurahList.setLayoutManager(new LinearLayoutManager(requireContext()));
    ((MaterialButton) findCachedViewById(R.id.btnAddTitle)).setOnClickListener(new AddClickHandler(22, this));
    ((TextView) findCachedViewById(R.id.tvTotalSelectedSurah)).setOnClickListener(new ClickHandler(13, this));

    // The observer is bound to the view's lifecycle owner, not the fragment's, so it ends with
    // this view and each rebuilt view registers its own.
    CreatePlayListActivity.searchQuery.observe(getViewLifecycleOwner(), new ObserverHandler(4, this));
  }

  @Override
  public final void onStop() {
    super.onStop();
    Log.e("viewModel", "onStop surah");
    viewModel.getSearchSurahList().clear();
  }

  // Finds a view in the fragment's root view and caches it by id
  public final View findCachedViewById(int id) {
    LinkedHashMap<Integer, View> cache = viewCache;
    View view = cache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      // Misses are not cached, so a later call can still find the view once it exists.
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
