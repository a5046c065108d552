package progress;

import app.auth.ProgressData;
import app.data2.QuranDataStore;

import continuation.Continuation2;
import functions.CoroutineFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import suspension.SuspendLambda;

import com.galnenor.memorizealquran.ui.models.DayProgress;
import com.galnenor.memorizealquran.ui.models.LocalAyahModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Coroutine body of ProgressDetailsActivity: reads the surahs touched today, in the last seven
 * days and in the last month into the view model's day, week and month lists (DayProgress rows), then sets its
 * liveData to true so UiCallback case 3 shows the day list.
 */
public final class SurahLoader extends SuspendLambda implements CoroutineFunction {
    public final QuranDataStore store;
    public final ProgressData viewModel;

    public SurahLoader(QuranDataStore store, ProgressData viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SurahLoader(this.store, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurahLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // updated_at is compared as "yyyy-MM-dd HH:mm:ss" text (see QuranDataStore.getRecentSurahs).
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String now = format.format(calendar.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        String today = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        String weekStart = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        calendar.add(Calendar.MONTH, -1);
        String monthStart = format.format(calendar.getTime());
        viewModel.day = progressOf(store.getRecentSurahs(today, now));
        viewModel.week = progressOf(store.getRecentSurahs(weekStart, now));
        viewModel.month = progressOf(store.getRecentSurahs(monthStart, now));
        viewModel.liveData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** One row per touched surah, as the day/week/month list binds it: name, last change, memorized of total ayahs. */
    private ArrayList<DayProgress> progressOf(ArrayList rows) {
        ArrayList<DayProgress> list = new ArrayList<>();
        for (Object row : rows) {
            LocalAyahModel ayah = (LocalAyahModel) row;
            for (SurahApiModel surah : viewModel.surahs) {
                if (surah.getSurahNumber() == ayah.getSurahNo()) {
                    list.add(new DayProgress(surah.getPronunciation(), ayah.getUpdatedAt(),
                            store.countMemorizedInSurah(surah.getSurahNumber()), surah.getTotalAyahCount()));
                }
            }
        }
        return list;
    }
}
