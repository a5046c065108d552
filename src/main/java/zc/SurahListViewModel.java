package zc;

import androidx.lifecycle.ViewModel;

/** SurahListBookmarkedFragment's view model: the adapter of its surah list. */
public final class SurahListViewModel extends ViewModel {
    public ec.SurahListAdapter adapter;
}
