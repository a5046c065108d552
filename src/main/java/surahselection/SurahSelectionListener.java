/*
 * Membership is checked by a linear scan of the fragment's selectedSurahs, comparing surah numbers
 * rather than object identity. toggle writes the same list that isSelected reads, so a freshly
 * built SurahModel with a selected number still counts as selected.
 */
package surahselection;

import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.surah.SurahWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

/**
 * Keeps the quiz's surah selection in the fragment's selectedSurahs, by surah number, and shows
 * how many are selected.
 */
public final class SurahSelectionListener {
    public final SurahWiseQuizFragment fragment;

    public SurahSelectionListener(SurahWiseQuizFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns at the first matching number; an empty list gives false.
     */
    public boolean isSelected(SurahModel surah) {
        for (SurahModel selected : fragment.selectedSurahs) {
            if (selected.getSurahNumber() == surah.getSurahNumber()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, with surahs 1 and 2 selected, toggling 2 leaves a size of 1, and toggling 3
     * then gives 2; the total label is rewritten after either branch, its digits passed through
     * VariousTask.convertDigit.
     */
    public void toggle(SurahModel surah) {
        // removeIf drops every entry with this number and reports whether any went; only when none
        // did is the surah added, so a second toggle undoes the first.
        if (!fragment.selectedSurahs.removeIf(selected -> selected.getSurahNumber() == surah.getSurahNumber())) {
            fragment.selectedSurahs.add(surah);
        }
        ((TextView) fragment.findCachedViewById(R.id.tvTotalSelectedSurah)).setText(fragment.getString(
                R.string.quiz_total_selected, VariousTask.INSTANCE.convertDigit(String.valueOf(fragment.selectedSurahs.size()))));
    }
}
