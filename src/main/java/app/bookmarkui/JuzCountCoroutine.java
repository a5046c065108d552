/*
 * Recounts memorized ayahs per juz. For every juz held by AppDataStore it walks that juz's surahs
 * and asks the owning fragment's favoriteStore how many ayahs are memorized between each surah's
 * first and last ayah in the juz. It writes each count onto the surah model and the sum onto the
 * juz model. SurahActionClickListener queues it on the fragment's ioScope after a memorized
 * toggle. invoke builds a fresh instance and runs invokeSuspend straight through, since the body
 * has no suspension point.
 */
package app.bookmarkui;

import android.util.Log;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;

public final class JuzCountCoroutine extends SuspendLambda implements Function2 {
    public final SurahDetailFragment owner;

    public JuzCountCoroutine(SurahDetailFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance bound to the same fragment, and the scope argument is not
        // kept.
        return new JuzCountCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        JuzCountCoroutine coroutine = (JuzCountCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.lifecycle.z_2 liveData = BaseActivity.resumeLiveData;
        // Recomputes the memorized ayah count of each juz from the ayah range of its surahs
        for (JuzzApiModel juzzApiModel : (ArrayList<JuzzApiModel>) AppDataStore.getJuzzes()) {
            Iterator<SurahApiModel> iterator = juzzApiModel.getSurahs().iterator();
            // Reset for each juz, so each total covers only that juz's own surahs.
            int juzCount = 0;

            while (iterator.hasNext()) {
                SurahApiModel surahApiModel = iterator.next();
                // The store is read again for every surah, and while it is null every count
                // becomes null and is stored as 0.
                QuranDataStore registry = this.owner.favoriteStore;
                Integer count;
                if (registry != null) {
                    int surahNumber = surahApiModel.getSurahNumber();
                    FirstAndLastAyah firstAyah = surahApiModel.getFirstAyah();
                    Integer firstNumber;
                    int first;
                    // A missing first ayah or a null ayah number falls back to 0, and the last
                    // ayah below does the same. For example, surah 2 spanning ayahs 1 to 141 of
                    // this juz queries countMemorizedInRange(2, 1, 141).
                    if (firstAyah != null && (firstNumber = firstAyah.getNumberinsurah()) != null) {
                        first = firstNumber;
                    } else {
                        first = 0;
                    }

                    FirstAndLastAyah lastAyah = surahApiModel.getLastAyah();
                    Integer lastNumber;
                    int last;
                    if (lastAyah != null && (lastNumber = lastAyah.getNumberinsurah()) != null) {
                        last = lastNumber;
                    } else {
                        last = 0;
                    }

                    count = registry.countMemorizedInRange(surahNumber, first, last);
                } else {
                    count = null;
                }

                // Null counts become 0 both on the surah and in the juz sum. For example, slices
                // of 5, null and 3 give juzCount 8.
                surahApiModel.setMemorizedAyahCount(count != null ? count : 0);
                juzCount += count != null ? count : 0;
                Integer juzzNumber = juzzApiModel.getJuzzNumber();
                int surahNumber = surahApiModel.getSurahNumber();
                Log.e("mCount-juz:", juzzNumber + "/" + surahNumber + ":- " + count);
            }

            juzzApiModel.setMemorizedAyahCount(Integer.valueOf(juzCount));
        }

        return Unit.INSTANCE;
    }
}
