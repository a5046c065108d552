/*
 * Handles audio taps on a quiz card. The kind fixed at construction chooses between the question
 * and the four options. That choice decides which audio getter is read and which icon view from
 * the card's ShapeHolder goes to the adapter's listener.
 */
package app.ui.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galnenor.memorizealquran.ui.models.QuizModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.RadioItemBinding;
import ui.binding.ShapeHolder;

import util.CollectionUtils;

public final class QuizAudioClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizAdapter adapter;
    public final QuizModel model;
    public final QuizHolder holder;

    public QuizAudioClickListener(QuizAdapter quizAdapter, QuizModel quizModel, QuizHolder quizHolder, int i10) {
        this.kind = i10;
        this.adapter = quizAdapter;
        this.model = quizModel;
        this.holder = quizHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.kind;
        QuizHolder quizHolder = this.holder;
        QuizModel quizModel = this.model;
        QuizAdapter quizAdapter = this.adapter;
        // Kinds map as 0 to the question and 1 to 3 to options one to three; anything else,
        // including 4 or a negative kind, means option four.
        switch (i10) {
            case 0: {
                // checkNotNullParameter throws NullPointerException if the adapter is null.
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                // Every audio value passes through CollectionUtils.resolveAudio first, then goes
                // to the listener with holder.b() and an icon view.
                String audio = CollectionUtils.resolveAudio(quizModel.getQuestionAudio());
                // The holder's b() is read at tap time, not when the listener is built.
                Integer position = quizHolder.b();
                // The question icon is the ShapeHolder's topRightCorner itself, cast straight to
                // AppCompatImageView, while the options hand over the icon inside a
                // RadioItemBinding.
                AppCompatImageView appCompatImageView = (AppCompatImageView) quizHolder.binding.topRightCorner;
                quizAdapter.listener.invoke(audio, position, appCompatImageView);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                String audio = CollectionUtils.resolveAudio(quizModel.getOption1Audio());
                Integer position = quizHolder.b();
                ShapeHolder shapeHolder = quizHolder.binding;
                // Option 1 sits in bottomLeftCorner, the same slot QuizHolder stores at
                // optionViews index 1.
                AppCompatImageView appCompatImageView = ((RadioItemBinding) shapeHolder.bottomLeftCorner).icon;
                quizAdapter.listener.invoke(audio, position, appCompatImageView);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                String audio = CollectionUtils.resolveAudio(quizModel.getOption2Audio());
                Integer position = quizHolder.b();
                ShapeHolder shapeHolder = quizHolder.binding;
                // Option 2 uses topLeftEdge, matching optionViews index 2.
                AppCompatImageView appCompatImageView = ((RadioItemBinding) shapeHolder.topLeftEdge).icon;
                quizAdapter.listener.invoke(audio, position, appCompatImageView);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                String audio = CollectionUtils.resolveAudio(quizModel.getOption3Audio());
                Integer position = quizHolder.b();
                ShapeHolder shapeHolder = quizHolder.binding;
                // Option 3 uses topRightEdge, matching optionViews index 3.
                AppCompatImageView appCompatImageView = ((RadioItemBinding) shapeHolder.topRightEdge).icon;
                quizAdapter.listener.invoke(audio, position, appCompatImageView);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                String audio = CollectionUtils.resolveAudio(quizModel.getOption4Audio());
                Integer position = quizHolder.b();
                ShapeHolder shapeHolder = quizHolder.binding;
                // Option 4 uses bottomRightEdge, matching optionViews index 4; a slot holding
                // anything other than a RadioItemBinding makes the cast throw ClassCastException.
                AppCompatImageView appCompatImageView = ((RadioItemBinding) shapeHolder.bottomRightEdge).icon;
                quizAdapter.listener.invoke(audio, position, appCompatImageView);
                return;
            }
        }
    }
}
