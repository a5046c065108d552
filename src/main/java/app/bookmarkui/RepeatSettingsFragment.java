/*
 * A dialog listing repeat-count choices through an AppLanguageAdapter seeded with the stored count
 * from PreferenceManager. When isSingleAudio is true it uses the single-audio repeat count.
 * Otherwise it uses the full-playlist count and also fills the message text with string
 * 2132017859. Row clicks reach this fragment's clickEvent(int) through a FunctionAdapter.
 * createBinding has to run before R, which throws an uninitialized-property exception while
 * binding is still null.
 */
package app.bookmarkui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.data.PreferenceManager;

import app.data.QuizHistoryStore;
import app.download.FunctionAdapter;
import app.ui.adapters.AppLanguageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatSettingsFragment extends BaseDialogFragment {
    public QuizHistoryStore binding;
    public AppLanguageAdapter repeatAdapter;
    /**
     * Must be set before R runs, since it selects both the stored count and whether the message is
     * written.
     */
    public boolean isSingleAudio;
    public x7.k_2 onTypeClick;

    @Override
    public final void R(View view) {
        int count;
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.isSingleAudio) {
            PreferenceManager pref = PreferenceManager.INSTANCE;
            count = pref.getSingleAudioRepeatCount();
            // The two branches build the same clickEvent(I)V reference and differ only in the
            // final argument: 1 here and 2 below.
            FunctionAdapter callback = new FunctionAdapter(1, this, RepeatSettingsFragment.class, "clickEvent", "clickEvent(I)V", 0, 1);
            this.repeatAdapter = new AppLanguageAdapter(count, callback);
        } else {
            PreferenceManager pref = PreferenceManager.INSTANCE;
            count = pref.getFullAudioPlaylistRepeatCount();
            FunctionAdapter callback = new FunctionAdapter(1, this, RepeatSettingsFragment.class, "clickEvent", "clickEvent(I)V", 0, 2);
            this.repeatAdapter = new AppLanguageAdapter(count, callback);
            // Only this branch writes the message text, so the single-audio case keeps whatever
            // the layout holds.
            QuizHistoryStore dlgBinding = this.binding;
            if (dlgBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context ctx = n();
            // With no context, the message text is set to null.
            String fullSurahMsg = ctx != null ? ctx.getString(2132017859) : null;
            MaterialTextView messageText = (MaterialTextView) dlgBinding.messageText;
            messageText.setText(fullSurahMsg);
        }

        QuizHistoryStore currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        X();
        LinearLayoutManager layoutManager = new LinearLayoutManager(X(), 1, false);
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        recyclerView.setAdapter((RecyclerView.Adapter) this.repeatAdapter);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        Activity act = this.n();
        LayoutInflater inflater = act != null ? act.getLayoutInflater() : null;
        Intrinsics.checkNotNull(inflater);
        View view = inflater.inflate(2131558533, container, false);

        // viewId tracks the lookup in progress, so the thrown message names the first missing
        // view. If the message text is absent, it reports 2131362972.
        int viewId = 2131362616;
        View recyclerView = ViewBindings.findChildViewById(view, 2131362616);
        if (recyclerView != null) {
            viewId = 2131362972;
            View messageText = ViewBindings.findChildViewById(view, 2131362972);
            if (messageText != null) {
                viewId = 2131363033;
                View rlCancel = ViewBindings.findChildViewById(view, 2131363033);
                if (rlCancel != null) {
                    // The third view is passed as a plain View, without a cast.
                    QuizHistoryStore ds = new QuizHistoryStore((LinearLayoutCompat) view, (RecyclerView) recyclerView, (MaterialTextView) messageText, rlCancel, 3);
                    this.binding = ds;
                    return ds;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
