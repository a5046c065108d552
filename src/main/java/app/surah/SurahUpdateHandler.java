/*
 * Handles two callbacks for the surah list screen; which one runs is chosen by kind when the
 * handler is built. Kind 0 reacts to a page of surah data having loaded by refreshing the adapter
 * and hiding both loading indicators. Any other kind applies a favorite change from the juz tab to
 * the matching entry in AppDataStore's surah list and redraws only that row. Both paths use the
 * shared SurahListFragment, and the update path also sets the static BaseActivity.isMonitoring.
 */
package app.surah;

import com.galnenor.memorizealquran.databinding.FragmentSurahlistBinding;
import app.store.AppDataStore;

import app.ui.adapters.SurahListAdapter;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.data.MetaData;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.DataUpdateModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurahUpdateHandler extends Lambda implements Function1 {
    /**
     * 0 selects the loaded-data branch in invoke, and any other value selects the update branch.
     */
    public final int kind;
    public final SurahListFragment fragment;

    public SurahUpdateHandler(SurahListFragment surahListFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = surahListFragment;
    }

    @Override
    public final Object invoke(Object model) {
        Unit unit = Unit.INSTANCE;
        SurahListFragment fragment = this.fragment;
        // kind 0: a page of surah data has loaded; otherwise: a surah changed on the juz tab
        switch (this.kind) {
            case 0: {
                MetaData metaData = (MetaData)model;
                z_2 liveData = BaseActivity.resumeLiveData;
                // A null MetaData throws here before the view is touched; apart from this check,
                // the value is not read.
                Intrinsics.checkNotNull(metaData);
                fragment.getClass();
                SurahListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                fragment.setShimmerVisible(false);
                FragmentSurahlistBinding quizHistoryStore = fragment.binding;
                // The adapter refresh and shimmer hide have already run, so a missing binding
                // throws with them done and pendingUpdate left unchanged.
                if (quizHistoryStore != null) {
                    View pbLoadMore = (ProgressBar)quizHistoryStore.pbLoadMore;
                    Intrinsics.checkNotNullExpressionValue(pbLoadMore, "pbLoadMore");
                    // 8 is View.GONE, which removes the load-more spinner from the layout.
                    pbLoadMore.setVisibility(8);
                    fragment.pendingUpdate = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default: {
                DataUpdateModel it = (DataUpdateModel)model;
                // A null model, or an event from any source other than "juz", is ignored, and
                // isMonitoring is then not set.
                if (it != null && Intrinsics.areEqual(it.getEventFrom(), "juz")) {
                    Log.d("updateSurahData-s", String.valueOf(it));
                    fragment.getClass();
                    z_2 liveData = BaseActivity.resumeLiveData;
                    Iterator itSurahList = AppDataStore.getSurahList().iterator();
                    // index is the position within AppDataStore's surah list, and that position is
                    // what notifyItemChanged receives.
                    int index = 0;
                    while (itSurahList.hasNext()) {
                        int nextIndex = index + 1;
                        SurahApiModel surahApiModel = (SurahApiModel)itSurahList.next();
                        SurahApiModel updatedSurah = it.getSurahApiModel();
                        if (updatedSurah != null
                            && surahApiModel.getSurahNumber() == updatedSurah.getSurahNumber()) {
                            Log.e("updateSurahData -s-found: ", index + " " + surahApiModel);
                            // Only type 6 sets favorite to true and type 7 sets it to false; any
                            // other type leaves the flag as it was.
                            switch (it.getClickedType()) {
                                case 6:
                                    surahApiModel.setFavorite(Boolean.valueOf(true));
                                    break;
                                case 7:
                                    surahApiModel.setFavorite(Boolean.valueOf(false));
                                    break;
                            }

                            // The matched row is redrawn even when the clicked type changed
                            // nothing.
                            SurahListAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(index);
                            }
                            // Stops at the first match, so only the first entry with that surah
                            // number is updated; for example, a match at index 4 updates that
                            // entry and calls notifyItemChanged(4).
                            break;
                        }
                        index = nextIndex;
                    }

                    // Set once the event came from "juz", whether or not any surah matched.
                    BaseActivity.isMonitoring = true;
                }
            }
        }
        return unit;
    }
}
