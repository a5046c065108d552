package zc;

import androidx.lifecycle.ViewModel;

/** JuzListMemorizedFragment's view model: the adapter of its juz list. */
public final class JuzListViewModel extends ViewModel {
    public ec.JuzListAdapter2 adapter;
}
