package selectioncallbacks;

import androidx.lifecycle.Observer;

import com.galnenor.memorizealquran.ui.fragments.start_quiz.surah.SurahWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Receives the selection screen's search text for the surah tab and lists the surahs whose name,
 * English name, Arabic name or number contains it; empty text lists them all. kind is the
 * caller's index (6).
 */
public final class QuizSelectionObserver implements Observer<Object> {
    public final int kind;
    public final SurahWiseQuizFragment fragment;

    public QuizSelectionObserver(int kind, SurahWiseQuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        String query = value == null ? "" : value.toString().trim().toLowerCase(Locale.ROOT);
        fragment.searchQuery = query;
        ArrayList<SurahModel> found = new ArrayList<>();
        for (SurahModel surah : fragment.surahList) {
            if (matches(surah, query)) {
                found.add(surah);
            }
        }
        if (fragment.adapter != null) {
            fragment.adapter.setItems(found);
        }
    }

    /** Whether the surah's name, English name, Arabic name or number holds the lower-case query. */
    public static boolean matches(SurahModel surah, String query) {
        return query.isEmpty()
                || surah.getSurahName().toLowerCase(Locale.ROOT).contains(query)
                || surah.getSurahEngName().toLowerCase(Locale.ROOT).contains(query)
                || surah.getSurahArabikName().contains(query)
                || String.valueOf(surah.getSurahNumber()).equals(query);
    }
}
