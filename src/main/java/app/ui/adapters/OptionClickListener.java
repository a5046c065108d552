/*
 * Handles taps on a quiz answer row. The constructor's argument order fixes the kind: (adapter,
 * holder, model) gives kind 0, the answer tap, and (adapter, model, holder) gives kind 1, the card
 * tap. QuizOptionAdapter attaches the first to the row and the second to its card.
 */
package app.ui.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.galnenor.memorizealquran.ui.models.QuizOptionModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.RadioItemBinding;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizOptionAdapter adapter;
    public final OptionHolder holder;
    public final QuizOptionModel model;

    public OptionClickListener(QuizOptionAdapter quizOptionAdapter, OptionHolder optionHolder, QuizOptionModel quizOptionModel) {
        this.kind = 0;
        this.adapter = quizOptionAdapter;
        this.holder = optionHolder;
        this.model = quizOptionModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.kind;
        OptionHolder optionHolder = this.holder;
        QuizOptionAdapter quizOptionAdapter = this.adapter;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(quizOptionAdapter, "this$0");
                // Only the first answer counts: while answered is false, the tap stores the
                // holder's b() as selectedPosition and reports the choice through listener.d.
                if (!quizOptionAdapter.answered) {
                    quizOptionAdapter.selectedPosition = optionHolder.b();
                    Boolean isCorrect = this.model.isAnsCorrect();
                    // The option number is b() plus one, so a b() of 0 is reported as option 1.
                    Integer optionNumber = optionHolder.b() + 1;
                    Boolean fromAudio = Boolean.FALSE;
                    quizOptionAdapter.listener.d(isCorrect, this.model, optionNumber, fromAudio, null);
                    // answered is set only after the listener has run, and notifyDataSetChanged() follows it.
                    quizOptionAdapter.answered = true;
                    // notifyDataSetChanged rebinds every row, so onBindViewHolder can mark the
                    // chosen option and the correct one from selectedPosition.
                    quizOptionAdapter.notifyDataSetChanged();
                    return;
                }
                // After an answer, a tap on a row disables that row's content view, unchecks its
                // radio and makes the radio unclickable.
                RadioItemBinding radioItemBinding = optionHolder.binding;
                radioItemBinding.content.setEnabled(false);
                MaterialRadioButton materialRadioButton = radioItemBinding.radio;
                materialRadioButton.setChecked(false);
                materialRadioButton.setClickable(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(quizOptionAdapter, "this$0");
                QuizOptionModel quizOptionModel = this.model;
                // The card path always reports false for correctness and TRUE as the fourth
                // argument. It passes b() without adding one and hands over the row's icon view.
                Boolean isCorrect2 = Boolean.FALSE;
                Integer position = optionHolder.b();
                Boolean fromAudio2 = Boolean.TRUE;
                AppCompatImageView appCompatImageView = optionHolder.binding.icon;
                quizOptionAdapter.listener.d(isCorrect2, quizOptionModel, position, fromAudio2, appCompatImageView);
                return;
        }
    }

    public OptionClickListener(QuizOptionAdapter quizOptionAdapter, QuizOptionModel quizOptionModel, OptionHolder optionHolder) {
        this.kind = 1;
        this.adapter = quizOptionAdapter;
        this.model = quizOptionModel;
        this.holder = optionHolder;
    }
}
