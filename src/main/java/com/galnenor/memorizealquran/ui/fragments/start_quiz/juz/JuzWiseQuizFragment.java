package com.galnenor.memorizealquran.ui.fragments.start_quiz.juz;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.JuzModel;

import clickactions.StartJuzQuizClickListener;

import adapters.JuzListAdapter;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import clickhandlers.TotalSelectedJuzClickListener;

import juzselection.JuzSelectionListener;

import viewmodels.JuzQuizViewModel;

public final class JuzWiseQuizFragment extends BaseFragment {

    /**
     * Made in S; it holds the juz selection and the adapter that S builds.
     */
    public JuzQuizViewModel viewModel;
    /**
     * Maps view ids to views already found by findCachedViewById; clearFindViewByIdCache empties
     * it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Only a placeholder until S replaces it with whatever getBaseJuzList returns.
     */
    public ArrayList<JuzModel> juzList = new ArrayList<>();

    public JuzWiseQuizFragment() {
        juzList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.juz_wise_quiz_fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void S(View view) {
        viewModel = new ViewModelProvider(this).get(JuzQuizViewModel.class);
        juzList = SharedData.INSTANCE.getBaseJuzList();
        SharedData.INSTANCE.setProgressBarSize(DEFAULT_INDEX);
        // A view model from ViewModelProvider can outlive the fragment's view, so the selection is
        // cleared to start empty on every S call.
        viewModel.selectedJuzs.clear();
        // The selection listener gets this fragment, and the adapter is kept on the view model
        // rather than in a field here.
        viewModel.juzListAdapter = new JuzListAdapter(
                X(),
                juzList,
                new JuzSelectionListener(this));

        RecyclerView rvQuizModelList = (RecyclerView) findCachedViewById(R.id.rvJuzList);
        rvQuizModelList.setAdapter(viewModel.juzListAdapter);
        rvQuizModelList.setLayoutManager(new LinearLayoutManager(X()));

        MaterialButton btnStartJuzQuiz = (MaterialButton) findCachedViewById(R.id.btnStartJuzQuiz);
        btnStartJuzQuiz.setOnClickListener(new StartJuzQuizClickListener(16, this));

        TextView tvTotalSelectedJuz = (TextView) findCachedViewById(R.id.tvTotalSelectedJuz);
        tvTotalSelectedJuz.setOnClickListener(new TotalSelectedJuzClickListener(25, this));

    }

    // Looks a view up in the fragment's root once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        // On a miss, a null root or an id not found under it yields null and nothing is cached, so
        // the next call for that id looks again.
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
        super.I();
        // Runs after the base call, so views cached from the old root can't be returned later.
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }

     /**
      * Zero, the value S gives the shared progress bar size.
      */
     public static final int DEFAULT_INDEX = 0;

}
