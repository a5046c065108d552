/*
 * Handles two callbacks for the juz list screen; which one runs is fixed by kind when the handler
 * is built. Kind 0 reacts to the juz list having loaded. Any other kind applies a favorite change
 * from the surah tab to every matching surah inside AppDataStore's juz list. Both paths work on
 * the shared JuzListFragment: they read its adapter and binding, and the loaded path writes
 * pendingUpdate while the update path sets the static BaseActivity.isMonitoring. invoke returns
 * Unit in every case, so callers see only these side effects.
 */
package app.surah;

import com.galnenor.memorizealquran.databinding.FragmentBaseListBinding;
import app.store.AppDataStore;

import L0.E_2;

import android.util.Log;

import androidx.lifecycle.z_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.DataUpdateModel;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataUpdateHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the loaded-list path, and any other value takes the
     * update path.
     */
    public final int kind;
    public final JuzListFragment fragment;

    public DataUpdateHandler(JuzListFragment juzListFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = juzListFragment;
    }

    @Override
    public final Object invoke(Object model) {
        Unit unit = Unit.INSTANCE;
        JuzListFragment fragment = this.fragment;
        // kind 0: the juz list has loaded; otherwise: a surah changed on the surah tab
        switch (this.kind) {
            case 0:
                // The delivered list is not read here; this branch only refreshes the adapter and
                // removes the loading shimmer.
                ArrayList it = (ArrayList)model;
                E_2 adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.d();
                }
                FragmentBaseListBinding apolloCall = fragment.binding;
                // binding is a late-initialised property, so a missing view binding throws
                // UninitializedPropertyAccessException here and the throw null after it is never
                // reached.
                if (apolloCall == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) apolloCall.shimmerJuz).stopShimmer();
                apolloCall = fragment.binding;
                if (apolloCall == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) apolloCall.shimmerJuz;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerJuz");
                // 8 is View.GONE, so the shimmer stops taking up layout space once loading has
                // ended.
                shimmerFrameLayout.setVisibility(8);
                // Reached only after the shimmer is hidden; a missing binding throws earlier and
                // leaves pendingUpdate unchanged.
                fragment.pendingUpdate = true;
                break;
            default:
                DataUpdateModel update = (DataUpdateModel)model;
                // A null model, or an event from any source other than "surah", is ignored
                // completely, and isMonitoring is then left as it was.
                if (update != null && Intrinsics.areEqual(update.getEventFrom(), "surah")) {
                    Log.d("updateSurahData-j", String.valueOf(update.getSurahApiModel()));
                    fragment.getClass();
                    z_2 liveData = BaseActivity.resumeLiveData;
                    Iterator itSurahList = AppDataStore.getJuzList().iterator();
                    // index counts juz entries, not surahs, and is used only in the log line.
                    int index = 0;
                    while (itSurahList.hasNext()) {
                        int nextIndex = index + 1;
                        // The scan does not stop at the first match, so a surah listed under
                        // several juz entries is updated in each of them. For example, clickedType
                        // 6 for a surah found in the juz at index 0 and at index 1 logs twice and
                        // sets favorite to true on both copies.
                        for (SurahApiModel surah : ((JuzzApiModel) itSurahList.next()).getSurahs()) {
                            SurahApiModel updatedSurah = update.getSurahApiModel();
                            if (updatedSurah != null && surah.getSurahNumber() == updatedSurah.getSurahNumber()) {
                                Log.e("updateSurahData -j-found: ", index + " " + surah);
                                int clickedType = update.getClickedType();
                                // Types 1 and 2 leave the surah unchanged; of the other types only
                                // 6 sets favorite to true and 7 sets it to false, and any further
                                // value also changes nothing.
                                switch (clickedType) {
                                    case 1:
                                    case 2:
                                        break;
                                    default:
                                        switch (clickedType) {
                                            case 6:
                                                surah.setFavorite(Boolean.valueOf(true));
                                                break;
                                            case 7:
                                                surah.setFavorite(Boolean.valueOf(false));
                                                break;
                                        }
                                }
                            }
                        }
                        index = nextIndex;
                    }
                    // The adapter is refreshed once after the whole scan, even when no surah
                    // matched.
                    E_2 adapter2 = fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.d();
                    }
                    BaseActivity.isMonitoring = true;
                }
        }
        return unit;
    }
}
