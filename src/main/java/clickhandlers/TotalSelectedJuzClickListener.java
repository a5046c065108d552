package clickhandlers;

import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.juz.JuzWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.utils.VariousTask;

/**
 * A tap on the juz-wise page's selected count names the selected juz, or asks for a selection
 * when there is none. kind is the caller's index (25).
 */
public final class TotalSelectedJuzClickListener implements View.OnClickListener {
    public final int kind;
    public final JuzWiseQuizFragment fragment;

    public TotalSelectedJuzClickListener(int kind, JuzWiseQuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StringBuilder names = new StringBuilder();
        for (JuzModel juz : fragment.viewModel.selectedJuzs) {
            names.append(names.length() == 0 ? "" : ", ").append(juz.getJuzName());
        }
        VariousTask.INSTANCE.showToast(fragment.X(),
                names.length() == 0 ? fragment.getString(R.string.quiz_select_first) : names.toString(), false);
    }
}
