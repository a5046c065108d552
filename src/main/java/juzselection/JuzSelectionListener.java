/*
 * isSelected and toggle compare juz by juzNumber, not by object identity. A different JuzModel
 * instance with the same number therefore counts as the same juz. toggle also rewrites the
 * selected-count label, passing its digits through convertDigit.
 */
package juzselection;

import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.juz.JuzWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

/**
 * Keeps the quiz's juz selection in the view model's selectedJuzs, by juz number, and shows how
 * many are selected.
 */
public final class JuzSelectionListener {
    public final JuzWiseQuizFragment fragment;

    public JuzSelectionListener(JuzWiseQuizFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Linear scan that returns on the first entry with the same juz number.
     */
    public boolean isSelected(JuzModel juz) {
        for (JuzModel selected : fragment.viewModel.selectedJuzs) {
            if (selected.getJuzNumber() == juz.getJuzNumber()) {
                return true;
            }
        }
        return false;
    }

    public void toggle(JuzModel juz) {
        ArrayList<JuzModel> selectedJuzs = fragment.viewModel.selectedJuzs;
        // removeIf returns false when nothing matched, so the juz is added only if it wasn't
        // selected; toggling juz 3 twice leaves it unselected. If duplicates of a number exist,
        // one toggle removes them all.
        if (!selectedJuzs.removeIf(selected -> selected.getJuzNumber() == juz.getJuzNumber())) {
            selectedJuzs.add(juz);
        }
        ((TextView) fragment.findCachedViewById(R.id.tvTotalSelectedJuz)).setText(fragment.getString(
                R.string.quiz_total_selected, VariousTask.INSTANCE.convertDigit(String.valueOf(selectedJuzs.size()))));
    }
}
