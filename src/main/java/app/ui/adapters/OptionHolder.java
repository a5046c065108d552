/*
 * Holds one answer row: the RadioItemBinding root becomes the row view, and QuizOptionAdapter,
 * OptionClickListener and MultiCheckListener read binding and adapter back from it.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.RadioItemBinding;

public final class OptionHolder extends L0.e0_2 {
    public final QuizOptionAdapter adapter;
    public final RadioItemBinding binding;

    public OptionHolder(QuizOptionAdapter quizOptionAdapter, RadioItemBinding radioItemBinding) {
        super(radioItemBinding.root);
        this.adapter = quizOptionAdapter;
        this.binding = radioItemBinding;
    }
}
