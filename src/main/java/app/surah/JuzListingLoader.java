/*
 * Coroutine body that rebuilds AppDataStore's shared juz list from the bundled asset
 * imported_json/juz_listing.json and then refreshes the JuzListFragment adapter. The list is
 * emptied first. The asset text is read through VariousTask with the fragment's X() value, parsed
 * into JuzzApiModel entries and appended, so the adapter refreshes only after the new data is in
 * place.
 */
package app.surah;

import app.store.AppDataStore;

import L0.E_2;

import android.util.Log;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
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

public final class JuzListingLoader extends SuspendLambda implements Function2 {
    public final JuzListFragment fragment;

    public JuzListingLoader(JuzListFragment juzListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = juzListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new JuzListingLoader(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JuzListingLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        z_2 liveData = BaseActivity.resumeLiveData;
        // Clearing first stops a repeated load from appending a second copy of every juz.
        AppDataStore.getJuzList().clear();
        VariousTask task = VariousTask.INSTANCE;
        JuzListFragment fragment = this.fragment;
        String imported_json_data = task.getJsonDataFromAsset(fragment.X(), "imported_json/juz_listing.json");
        ArrayList<JuzzApiModel> arrayList = task.parseStrToJuz(imported_json_data);
        Log.d("surahDataFromStr", "get- " + arrayList);
        // A null parse result throws here; because the list was already cleared, it is then left
        // empty.
        Intrinsics.checkNotNull(arrayList);
        AppDataStore.getJuzList().addAll(arrayList);
        // Runs only when the fragment has an adapter; otherwise the list is filled without any
        // view refresh.
        E_2 adapter = fragment.adapter;
        if (adapter != null) {
            adapter.d();
        }
        return Unit.INSTANCE;
    }
}
