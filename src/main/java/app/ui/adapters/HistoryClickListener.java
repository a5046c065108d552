/*
 * Forwards a tap on a quiz history row to the ActionHandler3 stored in the adapter's languageCode
 * field. It passes the row's model, the holder's b() value read at click time, and a code chosen
 * by kind.
 */
package app.ui.adapters;

import app.ui.handlers.ActionHandler3;

import android.view.View;

import com.galnenor.memorizealquran.ui.models.QuizHistoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final QuizHistoryModel model;
    public final HistoryHolder holder;

    public HistoryClickListener(MultiTypeAdapter multiTypeAdapter, QuizHistoryModel quizHistoryModel, HistoryHolder historyHolder, int i10) {
        this.kind = i10;
        this.adapter = multiTypeAdapter;
        this.model = quizHistoryModel;
        this.holder = historyHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.kind;
        HistoryHolder historyHolder = this.holder;
        QuizHistoryModel quizHistoryModel = this.model;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // kind 0 sends code 9, kind 1 sends 8, and every other kind sends 10; for example, kind 2
        // ends in the default branch and sends 10.
        switch (i10) {
            case 0:
                // checkNotNullParameter throws if the adapter is null, and the cast throws
                // ClassCastException if languageCode holds anything but an ActionHandler3.
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((ActionHandler3) multiTypeAdapter.languageCode).invoke(quizHistoryModel, historyHolder.b(), 9);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((ActionHandler3) multiTypeAdapter.languageCode).invoke(quizHistoryModel, historyHolder.b(), 8);
                return;
            default:
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((ActionHandler3) multiTypeAdapter.languageCode).invoke(quizHistoryModel, historyHolder.b(), 10);
                return;
        }
    }
}
