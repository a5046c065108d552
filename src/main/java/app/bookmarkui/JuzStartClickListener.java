/*
 * Click handler for the two buttons of JuzSelectionFragment. Action 0 collects every juzz number
 * and every surah number from the fragment's juzzList into two integer lists. It places them under
 * "juzIdList" and "surahIdList" in a Bundle stored as the "appBundle" extra, then passes an Intent
 * for StartQuizActivity to c0. Any other action calls d0.
 */
package app.bookmarkui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class JuzStartClickListener implements View.OnClickListener {
    public final int action;
    public final JuzSelectionFragment owner;

    public JuzStartClickListener(JuzSelectionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JuzSelectionFragment fragment;
        // Any non-zero action takes this branch, not only 1.
        if (this.action != 0) {
            fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.d0();
        } else {
            fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayList juzIdList = new ArrayList<Integer>();
            ArrayList surahIdList = new ArrayList<Integer>();
            ArrayList juzzList = fragment.juzzList;
            // A null juzzList still launches the quiz, with both lists empty.
            if (juzzList != null) {
                Iterator juzzIterator = juzzList.iterator();

                while (juzzIterator.hasNext()) {
                    JuzzApiModel juzzApiModel = (JuzzApiModel) juzzIterator.next();
                    Integer juzzNumber = juzzApiModel.getJuzzNumber();
                    // A juzz without a number throws here, before the intent is built.
                    Intrinsics.checkNotNull(juzzNumber);
                    juzIdList.add(juzzNumber);
                    Iterable surahs = (Iterable) juzzApiModel.getSurahs();
                    // Surah numbers are appended in juzz order with no deduplication, so a surah
                    // spread over two listed juzzes appears twice.
                    if (surahs != null) {
                        Iterator surahIterator = surahs.iterator();

                        while (surahIterator.hasNext()) {
                            SurahApiModel surah = (SurahApiModel) surahIterator.next();
                            surahIdList.add(Integer.valueOf(surah.getSurahNumber()));
                        }
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("surahIdList", surahIdList);
            bundle.putIntegerArrayList("juzIdList", juzIdList);
            Intent intent = (new Intent(fragment.X(), StartQuizActivity.class)).putExtra("appBundle", bundle);
            fragment.c0(intent, null);
        }
    }
}
