package clickcallbacks;

import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.surah.SurahWiseQuizFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import intents.IntentNavigator;

/**
 * The surah-wise page's start button: starts a fresh quiz on the selected surahs (their numbers go
 * as "surahIdList"), or asks for a selection first. kind is the caller's index (24).
 */
public final class StartQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final SurahWiseQuizFragment fragment;

    public StartQuizClickListener(int kind, SurahWiseQuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.selectedSurahs.isEmpty()) {
            VariousTask.INSTANCE.showToast(fragment.X(), fragment.getString(R.string.quiz_select_first), false);
            return;
        }
        ArrayList<Integer> surahIdList = new ArrayList<>();
        for (SurahModel surah : fragment.selectedSurahs) {
            surahIdList.add(surah.getSurahNumber());
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("surahIdList", surahIdList);
        IntentNavigator.start(fragment, StartQuizActivity.class, bundle);
    }
}
