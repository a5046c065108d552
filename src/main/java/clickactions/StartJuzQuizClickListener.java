package clickactions;

import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.juz.JuzWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import intents.IntentNavigator;

/**
 * The juz-wise page's start button: starts a fresh quiz on the selected juz (their numbers go as
 * "juzIdList"), or asks for a selection first. kind is the caller's index (16).
 */
public final class StartJuzQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final JuzWiseQuizFragment fragment;

    public StartJuzQuizClickListener(int kind, JuzWiseQuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.viewModel.selectedJuzs.isEmpty()) {
            VariousTask.INSTANCE.showToast(fragment.X(), fragment.getString(R.string.quiz_select_first), false);
            return;
        }
        ArrayList<Integer> juzIdList = new ArrayList<>();
        for (JuzModel juz : fragment.viewModel.selectedJuzs) {
            juzIdList.add(juz.getJuzNumber());
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("juzIdList", juzIdList);
        IntentNavigator.start(fragment, StartQuizActivity.class, bundle);
    }
}
