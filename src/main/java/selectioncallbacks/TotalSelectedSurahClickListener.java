package selectioncallbacks;

import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.surah.SurahWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

/**
 * A tap on the surah-wise page's selected count names the selected surahs, or asks for a
 * selection when there is none. kind is the caller's index (17).
 */
public final class TotalSelectedSurahClickListener implements View.OnClickListener {
    public final int kind;
    public final SurahWiseQuizFragment fragment;

    public TotalSelectedSurahClickListener(int kind, SurahWiseQuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StringBuilder names = new StringBuilder();
        for (SurahModel surah : fragment.selectedSurahs) {
            names.append(names.length() == 0 ? "" : ", ").append(surah.getSurahName());
        }
        VariousTask.INSTANCE.showToast(fragment.X(),
                names.length() == 0 ? fragment.getString(R.string.quiz_select_first) : names.toString(), false);
    }
}
