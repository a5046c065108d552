/*
 * Background task body that puts the rows built for a plan-reading screen into its list. It logs
 * the row count and rows, then creates a PlanAyahAdapter over the activity's planAyahs, using the
 * font chosen in preferences and a click handler bound to the activity's onClick. It stores that
 * adapter as ayahInfoView, attaches it to a vertical list and clears the loading state.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import ui.binding.ContentBinding;
import app.data.MixedStore;
import app.graphql.response.GraphQlUtils;
import helpers.AppState;
import app.ui.adapters.PlanAyahAdapter;

public final class PlanSurahListLoader extends p7.i implements w7.p_2 {
    public final PlanReadV2Activity activity;

    public PlanSurahListLoader(PlanReadV2Activity activity, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new PlanSurahListLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the continuation, runs its body directly and
        // returns the unit value.
        PlanSurahListLoader loader = (PlanSurahListLoader) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        PlanReadV2Activity planActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append(planActivity.planAyahs.size());
        sb.append('\n');
        sb.append(planActivity.planAyahs);
        Log.e("planSurahList", sb.toString());
        ArrayList<PlanSurahAyahModel> planAyahs = planActivity.planAyahs;
        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        planActivity.ayahInfoView = new PlanAyahAdapter(VariousTask.INSTANCE.setQuranFontName(preferenceManager.getCurrentQuranFontPos(), planActivity, null), planAyahs, new PlanReadPageClickHandler(6, planActivity, PlanReadV2Activity.class, "onClick", "onClick(Lcom/galnenor/memorizealquran/ui/models/PlanSurahAyahModel;IIIII)V", 0));
        // planAyahs must be non-empty: get(0) throws IndexOutOfBoundsException on an empty list,
        // before the adapter is attached or loading is cleared.
        planActivity.currentAyah = ((PlanSurahAyahModel) planAyahs.get(0)).getAyahNumber();
        ((PlanSurahAyahModel) GraphQlUtils.getFromEnd(1, planAyahs)).getNumberInSurah();
        MixedStore mixedStore = planActivity.binding;
        if (mixedStore != null) {
            RecyclerView recyclerView = ((ContentBinding) mixedStore.extra).recyclerView;
            // Orientation 1 is vertical, and false keeps the layout unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(planActivity, 1, false));
            recyclerView.setAdapter(planActivity.ayahInfoView);
            // Loading ends only after the adapter is attached; a missing binding ends the method
            // with an exception and leaves the loading state as it was.
            planActivity.setLoadingState(false);
            return j7.n_2.a;
        }
        x7.j_2.m("binding");
        throw null;
    }
}
