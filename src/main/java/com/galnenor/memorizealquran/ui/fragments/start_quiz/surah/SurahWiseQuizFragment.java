package com.galnenor.memorizealquran.ui.fragments.start_quiz.surah;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import selectioncallbacks.QuizSelectionObserver;
import selectioncallbacks.TotalSelectedSurahClickListener;

import adapters.SurahListAdapter2;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import clickcallbacks.StartQuizClickListener;

import md.m_2;

import surahselection.SurahSelectionListener;

import viewmodels.SurahQuizViewModel;

public final class SurahWiseQuizFragment extends BaseFragment {

    public SurahQuizViewModel viewModel;

    /**
     * Rebuilt on each S call and kept here, not on the view model.
     */
    public SurahListAdapter2 adapter;
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Replaced in S with the shared base list; the adapter never receives this list itself, only a
     * filtered copy.
     */
    public ArrayList<SurahModel> surahList;
    /**
     * Surahs left out of the adapter's list, checked with Set.contains on the set built from them.
     */
    public ArrayList<SurahModel> selectedSurahs;
    public String searchQuery;
    public SurahWiseQuizFragment() {
        surahList = new ArrayList<>();
        selectedSurahs = new ArrayList<>();
        searchQuery = "";
    }
    @Override
    public int getLayoutId() {
        return R.layout.surah_wise_quiz_fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void S(View view) {
        viewModel = new ViewModelProvider(this).get(SurahQuizViewModel.class);
        surahList = SharedData.INSTANCE.getBaseSurahList();
        SharedData.INSTANCE.setProgressBarSize(DEFAULT_INDEX);

        // Only the surahs that are not selected yet are listed
        Set excluded = m_2.E0(selectedSurahs);
        // Filtering keeps the base order: with A, B and C listed and B selected, remaining is A
        // and C, and it is empty if every surah is selected.
        ArrayList<SurahModel> remaining = new ArrayList<>();
        for (SurahModel surah : surahList) {
            if (!excluded.contains(surah)) {
                remaining.add(surah);
            }
        }

        // The adapter gets a new ArrayList, so its list and remaining are separate objects.
        adapter = new SurahListAdapter2(
                X(),
                new ArrayList<>(remaining),
                new SurahSelectionListener(this));

        RecyclerView rvQuizModelList = (RecyclerView) findCachedViewById(R.id.rvSurahList);
        rvQuizModelList.setAdapter(adapter);
        rvQuizModelList.setLayoutManager(new LinearLayoutManager(X()));

        MaterialButton btnStartQuiz = (MaterialButton) findCachedViewById(R.id.btnStartQuiz);
        btnStartQuiz.setOnClickListener( new StartQuizClickListener(24, this));

        TextView tvTotalSelectedSurah = (TextView) findCachedViewById(R.id.tvTotalSelectedSurah);
        tvTotalSelectedSurah.setOnClickListener( new TotalSelectedSurahClickListener(17, this));

        ((QuizStartSelectionActivity) W()).startedSelection.observe(v(), new QuizSelectionObserver(6, this));
    }

    // Looks a view up in the fragment's root once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        // A null root or an id absent under it returns null without caching, so a later call for
        // that id searches again.
        if (view == null) {
            View root = S;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Drops the cached views together with the fragment's view
    @Override
    public final void I() {
        // Clearing comes after the base call and drops views cached from the previous root.
        super.I();
        clearFindViewByIdCache();
    }

    // Only marks the lifecycle call as handled, skipping the base class behaviour
    @Override
    public final void R() {
        Q = true;
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Zero, the value S sets as the shared progress bar size.
     */
    public static final int DEFAULT_INDEX = 0;
}
