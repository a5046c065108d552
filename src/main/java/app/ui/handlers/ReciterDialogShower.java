/*
 * Coroutine body that hides the loading indicator and opens the reciter-choice dialog. It fills a
 * RecyclerView with BaseActivity.pendingCallbacks through a MultiTypeAdapter whose item clicks go
 * to a variant-1 ReciterCallback. That callback saves and applies the choice through a variant-0
 * ReciterCallback, which reports the name to the given function, and then closes the dialog. The
 * adapter's footerCount is set from the saved reciter position before refresh.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.AppState;
import dialogs.ActivityDialogHost;
import app.ui.adapters.MultiTypeAdapter;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;

import java.util.List;

public final class ReciterDialogShower extends p7.i implements w7.p_2 {
    public final BaseActivity activity;
    public final kotlin.jvm.functions.Function1 callback;

    public ReciterDialogShower(BaseActivity baseActivity, kotlin.jvm.functions.Function1 function1, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.callback = function1;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation2) {
        return new ReciterDialogShower(this.activity, (kotlin.jvm.functions.Function1) this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReciterDialogShower) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AlertDialog alertDialog;
        RecyclerView recyclerView;
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        ActivityDialogHost activityDialogHost = this.activity.contentBinding;
        if (activityDialogHost != null) {
            activityDialogHost.hideLoading();
        }
        ActivityDialogHost activityDialogHost2 = this.activity.contentBinding;
        // Nothing is shown when the activity has no contentBinding.
        if (activityDialogHost2 != null) {
            List list = BaseActivity.pendingCallbacks;
            x7.j_2.c(list);
            // Chains the callbacks: a row click goes to the variant-1 wrapper, which holds this
            // dialog and the variant-0 handler.
            ReciterCallback reciterCallback = new ReciterCallback(this.activity, (kotlin.jvm.functions.Function1) this.callback);
            Context context = (Context) activityDialogHost2.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View inflate = LayoutInflater.from(context).inflate(2131558483, null);
            builder.setView(inflate);
            AlertDialog show = builder.show();
            // If inflation returns null, the adapter is still built, but no RecyclerView gets a
            // layout manager or adapter.
            if (inflate != null) {
                recyclerView = (RecyclerView) inflate.findViewById(R.id.reciterRv);
                alertDialog = show;
            } else {
                alertDialog = show;
                recyclerView = null;
            }
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(list, new ReciterCallback(reciterCallback, alertDialog, 1));
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(multiTypeAdapter);
            }
            // Set before refresh so the refreshed list reflects the saved reciter position.
            multiTypeAdapter.footerCount = PreferenceManager.INSTANCE.getCurrentQuranReciterPos();
            multiTypeAdapter.refresh();
            Dialog dialog = show;
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent ARGB, which replaces the dialog window's
                // default background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return j7.n_2.a;
    }
}
