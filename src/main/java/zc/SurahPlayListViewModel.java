/*
 * Holds the playlist screen's surah picker adapter and a search-result list. setSelectionStatus
 * marks surahs in place against the chosen numbers. setAdapter builds a new adapter on each call
 * and replaces the previous one, and getAdapter returns null until it has run.
 */
package zc;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import adapters.SurahListAdapter2;

import com.galnenor.memorizealquran.ui.models.SurahModel;

import java.util.ArrayList;

import sc.SurahSelectListener;

/** SurahPlayListCreateFragment's view model: the surah picker's adapter and the search results. */
public final class SurahPlayListViewModel extends ViewModel {
    private SurahListAdapter2 adapter;
    private final ArrayList<SurahModel> searchSurahList = new ArrayList<>();

    /** Marks each surah whose number is in selectedNoList as selected, the others not. */
    public ArrayList<SurahModel> setSelectionStatus(ArrayList<SurahModel> surahList, ArrayList<Integer> selectedNoList) {
        // Each surah is matched by its number. Example: with selectedNoList [1, 114], surahs 1 and
        // 114 become selected and every other one is set to false, which overwrites earlier marks.
        // The same list object is returned.
        for (SurahModel surah : surahList) {
            surah.setSelected(selectedNoList.contains(surah.getSurahNumber()));
        }
        return surahList;
    }

    public void setAdapter(Context context, ArrayList<SurahModel> surahList, SurahSelectListener listener, ArrayList<Integer> selectedNoList) {
        // The adapter gets its own copy of surahList, but its selected check reads selectedNoList
        // itself, so later changes to that list affect the check. Toggles go to listener.toggle.
        adapter = new SurahListAdapter2(context, new ArrayList<>(surahList), listener::toggle,
                surah -> selectedNoList.contains(surah.getSurahNumber()));
    }

    public SurahListAdapter2 getAdapter() {
        return adapter;
    }

    public ArrayList<SurahModel> getSearchSurahList() {
        return searchSurahList;
    }
}
