package viewmodel;

import androidx.lifecycle.ViewModel;

import adapters.JuzBookmarkedAdapter;

/** JuzListBookmarkedFragment's view model: the adapter of its juz list. */
public final class JuzListBookmarkedViewModel extends ViewModel {
    public JuzBookmarkedAdapter adapter;
}
