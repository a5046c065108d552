/*
 * Click handler for SurahSelectionFragment's buttons. Action 0 puts every surah number from
 * surahList into "surahIdList" inside the "appBundle" extra. It then passes an Intent for
 * StartQuizActivity to c0 with custom animation options, and calls finish on the result of W. Any
 * other action calls d0.
 */
package app.bookmarkui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SurahStartClickListener implements View.OnClickListener {
    public final int action;
    public final SurahSelectionFragment owner;

    public SurahStartClickListener(SurahSelectionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SurahSelectionFragment fragment;
        if (this.action != 0) {
            fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.d0();
            return;
        } else {
            fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayList surahIdList = new ArrayList<Integer>();
            ArrayList surahList = fragment.surahList;
            // A null list still launches the quiz, with an empty surahIdList.
            if (surahList != null) {
                Iterator iterator = surahList.iterator();

                while (iterator.hasNext()) {
                    SurahApiModel surahApiModel = (SurahApiModel) iterator.next();
                    surahIdList.add(Integer.valueOf(surahApiModel.getSurahNumber()));
                }
            }

            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("surahIdList", surahIdList);
            Intent intent = new Intent(fragment.X(), StartQuizActivity.class);
            if (Intrinsics.areEqual(false, true)) {
                intent.addFlags(32768);
                intent.addFlags(268435456);
            }

            intent.putExtra("appBundle", bundle);
            // c0 receives the intent before finish is called on W's result.
            fragment.c0(intent, ActivityOptions.makeCustomAnimation(fragment.X(), 17432576, 17432577).toBundle());
            fragment.W().finish();
        }
    }
}
