package com.galnenor.memorizealquran.ui.fragments.mark_as_memorized.surah;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.DataProcess;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import adapters.SurahListAdapter2;

import base.BaseFragment;

/**
 * Surah list for marking memorized, as JuzListMemorizedFragment is for juz: a tap marks the surah
 * memorized, or unmarks it, in the shared base surah list, and the check shows a memorized one.
 */
public final class SurahListMemorizedFragment extends BaseFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.surah_memorize_list_fragment;
    }

    @Override
    public final void S(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rvSurahList);
        recyclerView.setAdapter(new SurahListAdapter2(requireContext(), SharedData.INSTANCE.getBaseSurahList(), (SurahModel surah) -> {
            surah.setMemorized(!surah.isMemorized());
            DataProcess.INSTANCE.segregateSurahWiseMemorizedData();
        }, SurahModel::isMemorized));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
