/*
 * Coroutine body that fills AppDataStore's shared surah list from the bundled asset
 * imported_json/surah_listing.json and updates the SurahListFragment to show it. It reads the
 * asset text through VariousTask using the fragment's X() value and parses it into SurahApiModel
 * entries. It then appends them, redraws the adapter, hides the shimmer and finally passes the
 * parsed count to the debug logger.
 */
package app.surah;

import app.store.AppDataStore;
import app.graphql.response.GraphQlUtils;

import app.ui.adapters.SurahListAdapter;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SurahListingLoader extends SuspendLambda implements Function2 {
        public final SurahListFragment fragment;

        public SurahListingLoader(SurahListFragment surahListFragment, Continuation continuation) {
                super(2, continuation);
                this.fragment = surahListFragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
                return new SurahListingLoader(this.fragment, completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
                return ((SurahListingLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VariousTask task = VariousTask.INSTANCE;
                String imported_json_data = task.getJsonDataFromAsset(this.fragment.X(), "imported_json/surah_listing.json");
                ArrayList<SurahApiModel> arrayList = task.parseStrToSurah(imported_json_data);
                z_2 liveData = BaseActivity.resumeLiveData;
                // A null parse result throws here, before the shared list or the view is touched.
                Intrinsics.checkNotNull(arrayList);
                // The surah list is not cleared before this addAll, so the parsed entries are
                // appended to whatever the list already holds.
                AppDataStore.getSurahList().addAll(arrayList);
                SurahListAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                        adapter.notifyDataSetChanged();
                }
                // The shimmer is hidden after the adapter refresh, and this happens even when the
                // fragment has no adapter.
                this.fragment.setShimmerVisible(false);

                // The size comes from the parsed file, not from the shared list, which can be
                // larger if it already held entries.
                int size = arrayList.size();
                String json_file = "json file size- ";
                GraphQlUtils.logDebug(size, json_file, "surahDataFromStr");
                return Unit.INSTANCE;
        }
}
