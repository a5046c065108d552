/*
 * Rebuilds the surah and juz lists for the main activity from bundled JSON assets. It then fills
 * each entry with memorized-ayah counts, translated and pronounced names, and favorite flags from
 * the local databases. Surahs come first: their counts are summed into BaseActivity.retryCount,
 * and LastReadObserver is launched on ioScope when that pass ends. Juz entries are then counted
 * ayah range by ayah range, favorites are applied to both lists, and the finished lists go to
 * DataProcess. Results are written into static lists on BaseActivity and AppDataStore, so later
 * readers see the output of the whole run.
 */
package app.ui.handlers;

import android.util.Log;

import app.data2.QuranDataStore;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.data.DataProcess;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.ui.models.SurahTnModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import kotlin.collections.CollectionsKt;
import continuation.Continuation2;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import functions.CoroutineFunction;
import helpers.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.store.AppDataStore;
import suspension.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SurahDataLoader extends SuspendLambda implements CoroutineFunction {

    public final MainActivityV2 activity;

    public SurahDataLoader(MainActivityV2 activity,Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SurahDataLoader(this.activity,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object var2) {
        return ((SurahDataLoader)this.create((CoroutineScope)obj, (Continuation2)var2)).
                invokeSuspend(Unit.INSTANCE);

    }

    /**
     * Runs every pass in one go without suspending; an exception outside the two translation try
     * blocks ends the coroutine.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure($result);

        Log.d("localDbAccess", "started");

        // Importing [Surah data] from the method
        ArrayList<SurahApiModel> surahResult =
                VariousTask.INSTANCE.parseStrToSurah(VariousTask.INSTANCE.
                        getJsonDataFromAsset(activity, "imported_json/surah_listing.json"));

        z_2 liveData = BaseActivity.resumeLiveData;
        // Clearing the surahList
        AppDataStore.getSurahList().clear();
        Intrinsics.checkNotNull(surahResult);
        AppDataStore.getSurahList().addAll(surahResult);

        List tnDataList = null;
        List tnPrnDataList = null;

        // Both lookups use the same defaultDatabase and current language code and differ only in
        // the kind string. With no database both lists stay null, and every translation and
        // pronunciation set below becomes an empty string.
        QuranDataStore accessDb = activity.defaultDatabase;
        if (accessDb!=null){
            tnDataList = accessDb.getSurahTranslations(PreferenceManager.INSTANCE.
                    getCurrentLanguageCode(),"translation");
        }

        QuranDataStore accessTnDb = activity.defaultDatabase;
        if (accessTnDb!=null){
            tnPrnDataList = accessTnDb.getSurahTranslations(PreferenceManager.INSTANCE.
                    getCurrentLanguageCode(),"pronunciation");
        }

        Log.d("tnDataList",(tnPrnDataList!=null?Integer.valueOf(tnPrnDataList.size()):null) +
                "     "+(tnDataList!=null?Integer.valueOf(tnDataList.size()):null));

        // Reset before the surah pass adds each surah's memorized count, so it ends as the total
        // over BaseActivity.surahList; counts of 3, 0 and 5 leave it at 8.
        BaseActivity.retryCount = 0;

        // Clears any selection left by a previous run before the new values are applied.
        Iterator it = BaseActivity.surahList.iterator();
        while (it.hasNext())
        {((SurahApiModel) it.next()).setSelected(false);}

        int i = 0;
        Iterator listIterator = BaseActivity.surahList.iterator();
        while (listIterator.hasNext()) {
            int index7 = i + 1;
            // Index overflow guard: i turns negative only after more than Integer.MAX_VALUE items.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                SurahApiModel mainItem7 = (SurahApiModel) listIterator.next();
                int mCount = 0;
                QuranDataStore mainDatabase7 = this.activity.quranDatabase;
                // Without a Quran database every surah gets 0 memorized ayahs.
                if (mainDatabase7 != null) {
                    mCount = mainDatabase7.
                    countMemorizedInSurah(mainItem7.getSurahNumber());
                }

                mainItem7.setMemorizedAyahCount(mCount);
                BaseActivity.retryCount += mCount;
                Log.e("mCount", mainItem7.getSurahNumber() + ":- " + Integer.valueOf(mCount));

                // In this pass the translation lists are indexed by position, so they must follow
                // the same order as surahList. If a list is shorter, get(i) throws and the
                // catch leaves the remaining names unchanged.
                try {
                    SurahTnModel tnModel;
                    String translation;
                    if (tnDataList == null || (tnModel = (SurahTnModel) tnDataList.get(i)) == null
                            || (translation = tnModel.getSurahName()) == null) {
                        translation = "";
                    }
                    mainItem7.setTranslation(translation);
                    String pronunciation = "";
                    if (tnPrnDataList != null) {
                        SurahTnModel tnPrnModel = (SurahTnModel) tnPrnDataList.get(i);
                        if (tnPrnModel != null && tnPrnModel.getSurahName() != null) {
                            pronunciation = tnPrnModel.getSurahName();
                        }
                    }
                    mainItem7.setPronunciation(pronunciation);

                } catch (Exception ignored) { }

                i = index7;
            }
        }

        // Started after the surah counts are stored and before the juz pass; this body does not
        // wait for it.
        LastReadObserver lastReadObserver = new LastReadObserver(activity,null);
        CoroutineLauncher
                .launch(this.activity.ioScope, 0, lastReadObserver, 3);


        ArrayList<JuzzApiModel> juzResult = VariousTask.INSTANCE.
                parseStrToJuz(VariousTask.INSTANCE.
                        getJsonDataFromAsset(activity, "imported_json/juz_listing.json"));

        z_2 juzLiveData = BaseActivity.resumeLiveData;
        // Cleared before the null check, as with the surah list, so a null parse result leaves the
        // juz list empty and then fails.
        AppDataStore.getJuzList().clear();
        Intrinsics.checkNotNull(juzResult);
        AppDataStore.getJuzList().addAll(juzResult);

        // Clears juz selection before counts are applied.
        Iterator it2 = BaseActivity.backStack.iterator();
        while (it2.hasNext()) {
            ((JuzzApiModel) it2.next()).setSelected(false);
        }


        int j = 0;
        Iterator it3 = BaseActivity.backStack.iterator();
        while (it3.hasNext()) {
            int index4 = j + 1;
            if (j < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            JuzzApiModel mainItem4 = (JuzzApiModel) it3.next();
            int juzCount = 0;
            int k = 0;


            // Each juz holds its own surah entries, each with an optional first and last ayah.
            Iterator it4 = mainItem4.getSurahs().iterator();
            while (it4.hasNext()) {
                int index5 = k + 1;

                if (k < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SurahApiModel item5 = (SurahApiModel) it4.next();
                QuranDataStore mainDatabase4 = this.activity.quranDatabase;
                Integer mCount2;
                if (mainDatabase4 != null) {
                    int itemSurahNumber = item5.getSurahNumber();
                    FirstAndLastAyah firstAyah = item5.getFirstAyah();
                    Integer firstNumber = firstAyah != null ? firstAyah.getNumberinsurah() : null;
                    FirstAndLastAyah lastAyah = item5.getLastAyah();
                    Integer lastNumber = lastAyah != null ? lastAyah.getNumberinsurah() : null;
                    // Counts memorized ayahs of the surah between the entry's first and last ayah
                    // numbers, passing 0 for a missing bound. Without a database the count is null
                    // and is stored as 0.
                    mCount2 = mainDatabase4.countMemorizedInRange(
                            itemSurahNumber,
                            firstNumber != null ? firstNumber : 0,
                            lastNumber != null ? lastNumber : 0);
                } else {
                    mCount2 = null;
                }


                item5.setMemorizedAyahCount(mCount2!=null?mCount2:0);

                // juzCount sums the entries: surah ranges with 4 and 6 memorized ayahs give the
                // juz a count of 10.
                juzCount += mCount2!=null?mCount2:0;


                try {
                    SurahTnModel tnModel;
                    String translation;
                    // Unlike the surah pass, names are looked up by surah number minus one, so
                    // surah 2 reads index 1, and both lists must be ordered by surah number from
                    // 1. An index outside a list throws, and the catch skips the remaining setters
                    // for that entry.
                    if (tnDataList == null
                            || (tnModel = (SurahTnModel) tnDataList.get(item5.getSurahNumber() - 1)) == null
                            || (translation = tnModel.getSurahName()) == null) {
                        translation = "";
                    }
                    item5.setTranslation(translation);
                    SurahTnModel tnPrnModel;
                    String pronunciation;
                    if (tnPrnDataList == null
                            || (tnPrnModel = (SurahTnModel) tnPrnDataList.get(item5.getSurahNumber() - 1)) == null
                            || (pronunciation = tnPrnModel.getSurahName()) == null) {
                        pronunciation = "";
                    }
                    item5.setPronunciation(pronunciation);

                } catch (Exception ignored) {
                }

                int surahNumber = item5.getSurahNumber();
                Log.e("mCount-juz:", mainItem4.getJuzzNumber() + "/" +
                        surahNumber + ":- " + mCount2);
                k = index5;

            }

            mainItem4.setMemorizedAyahCount(juzCount);
            j = index4;
        }

        // Favorites come from getAllSurahFavorites; a null or empty list skips the whole favorite
        // pass.
        ArrayList favoriteModelList = com.bumptech.glide.c_2.C().getAllSurahFavorites();

        if (favoriteModelList != null && !favoriteModelList.isEmpty()) {
            Iterator it5 = favoriteModelList.iterator();
            while (it5.hasNext()) {
                SurahFavoriteModel favorite = (SurahFavoriteModel) it5.next();
                Iterator it6 = BaseActivity.surahList.iterator();

                //to make all false by default
                while (it6.hasNext()) {
                    SurahApiModel mainItem6 = (SurahApiModel) it6.next();
                    mainItem6.setSelected(false);
                }

                Integer favoriteSurahNumber = favorite.getSurahNumber();
                Intrinsics.checkNotNull(favoriteSurahNumber);
                // Assumes surahList is ordered by surah number starting at 1. A null number
                // fails checkNotNull, and a number outside 1..size throws.
                SurahApiModel mainItem6 = (SurahApiModel) BaseActivity.surahList.get(favoriteSurahNumber.intValue()-1);
                // Only an isFavorite value of 1 marks the surah; null or any other value sets the
                // flag to false, so a stored 0 clears an earlier flag.
                mainItem6.setFavorite((favorite.isFavorite() == null || favorite.
                        isFavorite() != 1) ? false : true);


                Iterator it7 = BaseActivity.backStack.iterator();
                while (it7.hasNext()) {
                    ((JuzzApiModel) it7.next()).setSelected(false);
                }

                //looping through juz
                int index8 = 0;
                Iterator it8 = BaseActivity.backStack.iterator();
                while (it8.hasNext()){
                    int index9 = index8+1;
                    JuzzApiModel mainItemJuz = (JuzzApiModel) it8.next();

                    //looping through surah
                    for (SurahApiModel it9 :mainItemJuz.getSurahs()){
                        int it9SurahNumber = it9.getSurahNumber();
                        Integer matchNumber = favorite.getSurahNumber();
                        boolean isMatching = (matchNumber != null &&
                                it9SurahNumber == matchNumber.intValue()) ? true : false;

                        if (isMatching) {
                            Log.e("updateSurahData -found: ", index8 +" "+ it9);
                            it9.setFavorite((favorite.isFavorite() == null || favorite.
                                    isFavorite() != 1)?false:true);
                        }
                    }
                    // index8 only counts juz for the log line.
                    index8 = index9;
                }


            }
        }

        // The quiz selection pages read the same lists in SharedData.
        DataProcess.INSTANCE.processSurahData(BaseActivity.surahList);
        DataProcess.INSTANCE.processJuzzData(BaseActivity.backStack);

        Log.d("favList", ""+ favoriteModelList);
        Log.d("localDbAccess","done");

        return Unit.INSTANCE;
    }

}
