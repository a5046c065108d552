/*
 * Lists the answer options of one quiz question as radio rows, reading font sizes from
 * PreferenceManager once, at construction. A tap on a row goes through OptionClickListener, which
 * records selectedPosition, sets answered and rebinds all rows. onBindViewHolder then uses
 * selectedPosition and each item's isAnsCorrect to style rows through updateOptionState.
 */
package app.ui.adapters;

import app.ui.handlers.SelectionHandler;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.QuizOptionModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.RadioItemBinding;

import ui.widgets.MultiCheckListener;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class QuizOptionAdapter extends RecyclerView.Adapter {
    /**
     * Starts false; once it is set, OptionClickListener ignores further answer taps.
     */
    public boolean answered;
    public final StartQuizActivity activity;
    public final ArrayList items;
    public final SelectionHandler listener;
    public final int translationFontSize;
    public final int arabicFontSize;
    /**
     * -1 means no option has been chosen yet; onBindViewHolder compares it with each holder's b().
     */
    public int selectedPosition;

    public QuizOptionAdapter(StartQuizActivity startQuizActivity, ArrayList arrayList, SelectionHandler selectionHandler) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.activity = startQuizActivity;
        this.items = arrayList;
        this.listener = selectionHandler;
        PreferenceManager manager = PreferenceManager.INSTANCE;
        this.translationFontSize = manager.getTranslationFontSize();
        this.arabicFontSize = manager.getArabicFontSize();
        this.selectedPosition = -1;
    }

    /**
     * Styles one row: a correct row gets one background, and a wrong row gets another plus a fixed
     * color tint on the radio button. The radio's checked state is set last either way.
     */
    public static final void updateOptionState(QuizOptionAdapter quizOptionAdapter, boolean isCorrect, boolean checked, RadioItemBinding binding) {
        quizOptionAdapter.getClass();
        if (isCorrect) {
            View content = binding.content;
            // A null content view only skips the background; the tint and the checked state still
            // apply.
            if (content != null) {
                content.setBackgroundResource(2131230917);
            }
        } else {
            View content = binding.content;
            if (content != null) {
                content.setBackgroundResource(2131230921);
            }
            ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(quizOptionAdapter.activity, 2131099754));
            binding.radio.setButtonTintList(list);
        }
        binding.radio.setChecked(checked);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionHolder optionHolder = (OptionHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        QuizOptionModel item = (QuizOptionModel) obj;
        RadioItemBinding binding = optionHolder.binding;
        binding.label.setText(item.getQuizDetails());
        String quizDetails = item.getQuizDetails();
        QuizOptionAdapter adapter = optionHolder.adapter;
        adapter.getClass();
        // Text made only of characters from _, A-z and 0-9, with whitespace between them, counts
        // as translation text. Anything else, such as Arabic script, gets the Arabic size. An
        // empty string matches, so it takes the translation size.
        boolean matches = Pattern.compile("^[_A-z0-9]*((\\s)*[_A-z0-9])*$").matcher(quizDetails).matches();
        TextView label = binding.label;
        if (matches) {
            label.setTextSize(adapter.translationFontSize);
        } else {
            label.setTextSize(adapter.arabicFontSize);
        }
        // The row view gets the answer listener and the card gets the kind 1 listener; the radio's
        // change listener forwards to a click on the label.
        OptionClickListener optionClickListener = new OptionClickListener(adapter, optionHolder, item);
        optionHolder.itemView.setOnClickListener(optionClickListener);
        MultiCheckListener checkListener = new MultiCheckListener(optionHolder, 1);
        binding.radio.setOnCheckedChangeListener(checkListener);
        binding.card.setOnClickListener(new OptionClickListener(adapter, item, optionHolder));
        // Example with selectedPosition 2 and the correct option at 0: row 2 is styled with its
        // own correctness and checked, row 0 is styled as correct but unchecked, and the rest are
        // left as they are. While selectedPosition is -1, the second branch cannot run.
        if (optionHolder.b() == adapter.selectedPosition) {
            updateOptionState(adapter, item.isAnsCorrect(), true, binding);
        } else if (item.isAnsCorrect() && adapter.selectedPosition >= 0) {
            updateOptionState(adapter, item.isAnsCorrect(), false, binding);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RadioItemBinding bind = RadioItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.radio_item, viewGroup, false));
        Log.d("onCreateViewHolder", position + "    " + this.items.size());
        return new OptionHolder(this, bind);
    }
}
