/*
 * Loads one surah's ayahs, numbered by $mode, from the local database and pairs each with the
 * translation text from the database named by the selected translation tag. It then hands the
 * resulting AyahsV2 list to QuranRecitationActivityV2. invokeSuspend does all the work in one pass
 * and never suspends. A failed translation load leaves every translation empty instead of stopping
 * the load.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;

import tasks.DelayedAction;
import app.data2.QuranDataStore;
import kotlin.Unit;
import collections.CollectionErrors;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.AyahsV2;
import com.galnenor.memorizealquran.ui.models.LocalAyahModel;
import helpers.AppState;
import continuation.Continuation2;
import functions.CoroutineFunction;
import kotlin.jvm.internal.Intrinsics;
import suspension.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class LoadAyahsJob extends SuspendLambda implements CoroutineFunction {
    public final QuranRecitationActivityV2 this$0;
    public final int $mode;

    public LoadAyahsJob(int n, QuranRecitationActivityV2 quranRecitationActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = quranRecitationActivityV2;
        this.$mode = n;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new LoadAyahsJob(this.$mode, this.this$0, continuation);
    }

    /**
     * Each call makes a fresh instance through create and runs it with Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadAyahsJob)this.create(object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(object);
        // This store is kept on the activity as disposable rather than closed here; the job closes
        // only the translation store.
        QuranDataStore ayahStore = new QuranDataStore(this.this$0, "quran_data.db");
        this.this$0.disposable = ayahStore;
        List list = ayahStore.getAyahsForSurah(this.$mode);
        QuranDataStore translationStore = null;
        List translations;
        try {
            translationStore = new QuranDataStore(this.this$0, PreferenceManager.INSTANCE.getSelectedTnLnTag());
            translations = translationStore.getAyahsForSurah(this.$mode);
        }
        catch (Exception exception) {
            translations = null;
        }
        ArrayList ayahs = new ArrayList<>();
        int n = 0;
        for (Object item : list) {
            int next = n + 1;
            // n turns negative only if the counter wraps past Integer.MAX_VALUE.
            if (n < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            LocalAyahModel localAyahModel = (LocalAyahModel)item;
            String ayahTxt = localAyahModel.getAyahTxt();
            int ayahNoInQuran = localAyahModel.getAyahNoInQuran();
            int ayahNoInSurah = localAyahModel.getAyahNoInSurah();
            // Translations pair with ayahs by position: the third ayah read (n = 2) takes the
            // third translation row.
            LocalAyahModel translated = translations == null ? null : (LocalAyahModel)translations.get(n);
            String translationTxt = translated == null ? null : translated.getAyahTxt();
            if (translationTxt == null) {
                translationTxt = "";
            }
            // Only 1 counts as memorized; 0 or any other stored value gives FALSE.
            boolean memorized = localAyahModel.isMemorized() == 1;
            ayahs.add(new AyahsV2(null, ayahNoInQuran, ayahTxt, new Integer(ayahNoInSurah), translationTxt, Boolean.valueOf(memorized), null, null));
            n = next;
        }
        // Surahs 1 and 9 get no leading header row.
        if (this.$mode != 1 && this.$mode != 9) {
            // The placeholder shifts every ayah down one slot, so in surah 2 the first ayah sits
            // at position 1.
            ayahs.add(0, new AyahsV2("", 0, "", new Integer(0), "", Boolean.FALSE, null, null));
        }
        // The list is stored before applyBookmarks runs, and setupAyahList then gets that same
        // field.
        this.this$0.ayahs = ayahs;
        this.this$0.applyBookmarks();
        this.this$0.setupAyahList(this.this$0.ayahs);
        if (translationStore != null) {
            translationStore.close();
        }
        // Posts the delayed action after 300 ms only when cameFrom is not "lastRecite" and
        // initialAyah is below 5. For example, initialAyah 3 posts it and 7 does not.
        if (!Intrinsics.areEqual(this.this$0.cameFrom, "lastRecite") && this.this$0.initialAyah < 5) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this.this$0, 5), 300L);
        }
        return Unit.INSTANCE;
    }
}
