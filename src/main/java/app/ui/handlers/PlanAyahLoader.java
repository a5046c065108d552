/*
 * Background task body that builds the row list for a plan-reading screen and then matches
 * bookmarks to those rows. It walks from the plan's start surah to its end surah, adding a header
 * row for each surah plus the ayahs whose Quran-wide number lies in the plan range, with
 * translation text taken from a second store opened for the selected translation tag. It then
 * queries bookmarked surahs for the surahs of the activity's plan, stores the result on the
 * activity, and tags each row with its bookmark when exactly one bookmark matches.
 * PlanReadReleaseTask is passed on only when both rows and bookmarks exist, while
 * PlanSurahListLoader is passed on in every case once the rows are built.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.util.Log;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.BookmarkAyah;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.BookmarkWithFolder;
import com.galnenor.memorizealquran.ui.models.LocalAyahModel;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;
import com.galnenor.memorizealquran.ui.models.PlanModifiedSurahModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import util.CollectionUtils;
import converters.AyahListConverter;
import app.data.ComponentHolder;
import app.data.MemorizeDao;
import app.data2.QuranDataStore;
import helpers.AppState;
import app.store.AppDataStore;

public final class PlanAyahLoader extends p7.i implements w7.p_2 {
    public final PlanReadV2Activity planActivity;
    /**
     * This model gives the ayah range for the rows, while the bookmark query reads
     * planActivity.myPlanDetails separately, so rows and bookmarks follow whichever plan each of
     * them holds.
     */
    public final MyPlanDetailsModel planModel;

    public PlanAyahLoader(MyPlanDetailsModel myPlanDetailsModel, PlanReadV2Activity planActivity, n7.e_2 continuation) {
        super(2, continuation);
        this.planModel = myPlanDetailsModel;
        this.planActivity = planActivity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new PlanAyahLoader(this.planModel, this.planActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh loader for the given continuation, runs its body at once and
        // returns the unit value whatever the body returns.
        PlanAyahLoader loader = (PlanAyahLoader) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        MyPlanDetailsModel myPlanDetailsModel = this.planModel;
        PlanSelectionModel fromInfo;
        int startSurah;
        // A null plan, or missing from or to info, gives 0. A null plan therefore yields surah
        // range 0 to 0 with ayah bounds 0 to 0: the loop below still runs once, for surah 0, and
        // keeps only ayahs numbered 0.
        if (myPlanDetailsModel != null && (fromInfo = myPlanDetailsModel.getFromInfo()) != null) {
            startSurah = fromInfo.getSurahNumber();
        } else {
            startSurah = 0;
        }
        PlanSelectionModel toInfo;
        int endSurah;
        if (myPlanDetailsModel != null && (toInfo = myPlanDetailsModel.getToInfo()) != null) {
            endSurah = toInfo.getSurahNumber();
        } else {
            endSurah = 0;
        }
        PlanSelectionModel fromInfo2;
        int startAyah;
        // The ayah bounds are Quran-wide numbers, not positions within a surah, so one pair of
        // bounds covers a range that spans several surahs.
        if (myPlanDetailsModel != null && (fromInfo2 = myPlanDetailsModel.getFromInfo()) != null) {
            startAyah = fromInfo2.getAyahNumberInQuran();
        } else {
            startAyah = 0;
        }
        PlanSelectionModel toInfo2;
        int endAyah;
        if (myPlanDetailsModel != null && (toInfo2 = myPlanDetailsModel.getToInfo()) != null) {
            endAyah = toInfo2.getAyahNumberInQuran();
        } else {
            endAyah = 0;
        }
        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        preferenceManager.getCurrentLanguageCode();
        String selectedTnLnTag = preferenceManager.getSelectedTnLnTag();
        PlanReadV2Activity planActivity = this.planActivity;
        // Opened on each run for the currently selected translation tag, separately from the
        // activity's quranDatabase, which supplies the ayah text and memorized flags.
        QuranDataStore translationStore = new QuranDataStore(planActivity, selectedTnLnTag);
        String makkiLabel = planActivity.getString(2132017547);
        x7.j_2.e(makkiLabel, "getString(...)");
        String otherLabel = planActivity.getString(2132017545);
        x7.j_2.e(otherLabel, "getString(...)");
        // Cleared before refilling so that a rerun does not append to rows left from an earlier
        // run.
        planActivity.planAyahs.clear();
        // One header row per surah, followed by the ayahs that fall inside the plan range
        if (startSurah <= endSurah) {
            // The range includes endSurah: the break comes before the increment, so the loop stops
            // exactly at endSurah.
            while (true) {
                androidx.lifecycle.z_2 liveData = BaseActivity.liveData;
                SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getItem(startSurah, 1, AppDataStore.getSurahList(), "get(...)");
                String revealed = surahApiModel.getRevealed();
                String revealedLower;
                if (revealed != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so the
                    // comparison with "makki" cannot shift under locales with special casing
                    // rules; a null revealed value selects otherLabel.
                    revealedLower = revealed.toLowerCase(Locale.ROOT);
                    x7.j_2.e(revealedLower, "toLowerCase(...)");
                } else {
                    revealedLower = null;
                }
                String revelationLabel = x7.j_2.a(revealedLower, "makki") ? makkiLabel : otherLabel;
                ArrayList<PlanSurahAyahModel> planAyahs = planActivity.planAyahs;
                // Header row: the ayah fields are empty or zero, and the last argument carries the
                // surah's pronunciation, translation, ayah count and revelation label.
                planAyahs.add(new PlanSurahAyahModel(null, 0, 0, null, 0, "", false, null, null, startSurah, new PlanModifiedSurahModel(startSurah, surahApiModel.getPronunciation(), surahApiModel.getTranslation(), surahApiModel.getTotalAyahCount(), revelationLabel)));
                QuranDataStore quranDataStore = planActivity.quranDatabase;
                // Without a quranDatabase on the activity, each surah gets only its header row.
                Iterable surahAyahs = quranDataStore != null ? quranDataStore.getAyahsForSurah(startSurah) : null;
                ArrayList<LocalAyahModel> translatedAyahs = translationStore.getAyahsForSurah(startSurah);
                if (surahAyahs != null) {
                    int index = 0;
                    for (Object item : surahAyahs) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            k7.l_2.e0();
                            throw null;
                        }
                        LocalAyahModel localAyahModel = (LocalAyahModel) item;
                        int ayahNoInQuran = localAyahModel.getAyahNoInQuran();
                        // Example: bounds 10 and 300 keep every ayah whose Quran-wide number is
                        // from 10 to 300 inclusive, whichever surah is being read.
                        if (startAyah <= ayahNoInQuran && ayahNoInQuran <= endAyah) {
                            ArrayList<PlanSurahAyahModel> planAyahList = planActivity.planAyahs;
                            String ayahTxt = localAyahModel.getAyahTxt();
                            int ayahNumberInQuran = localAyahModel.getAyahNoInQuran();
                            int ayahNoInSurah = localAyahModel.getAyahNoInSurah();
                            // The translation is matched by position, so translatedAyahs must list
                            // the same ayahs in the same order and be at least as long; a shorter
                            // list throws IndexOutOfBoundsException.
                            String translationTxt = ((LocalAyahModel) translatedAyahs.get(index)).getAyahTxt();
                            // isMemorized is stored as an int, and only 1 counts as memorized.
                            boolean memorized = localAyahModel.isMemorized() == 1;
                            int quranIndexNo = localAyahModel.getQuranIndexNo();
                            planAyahList.add(new PlanSurahAyahModel(null, quranIndexNo, ayahNumberInQuran, ayahTxt, new Integer(ayahNoInSurah), translationTxt, Boolean.valueOf(memorized), null, null, startSurah, null));
                        }
                        index = nextIndex;
                    }
                }
                if (startSurah == endSurah) {
                    break;
                }
                startSurah++;
            }
        }
        // Lists every surah from the activity plan's first surah to its last, inclusive. For
        // example, 2 to 4 gives [2, 3, 4], and with no plan the list is [0].
        ArrayList<Integer> surahNumbers = new ArrayList<>();
        MyPlanDetailsModel myPlanDetails = planActivity.myPlanDetails;
        PlanSelectionModel planFromInfo;
        int firstSurah;
        if (myPlanDetails != null && (planFromInfo = myPlanDetails.getFromInfo()) != null) {
            firstSurah = planFromInfo.getSurahNumber();
        } else {
            firstSurah = 0;
        }
        MyPlanDetailsModel myPlanDetails2 = planActivity.myPlanDetails;
        PlanSelectionModel planToInfo;
        int lastSurah;
        if (myPlanDetails2 != null && (planToInfo = myPlanDetails2.getToInfo()) != null) {
            lastSurah = planToInfo.getSurahNumber();
        } else {
            lastSurah = 0;
        }
        if (firstSurah <= lastSurah) {
            while (true) {
                surahNumbers.add(Integer.valueOf(firstSurah));
                if (firstSurah == lastSurah) {
                    break;
                }
                firstSurah++;
            }
        }
        MemorizeDao memorizeDao = planActivity.lastReadRepository;
        ComponentHolder componentHolder;
        Collection bookmarkCollection;
        // The query runs only when the repository and its bookmark DAO exist; otherwise
        // bookmarkCollection stays null and pendingItems is left untouched.
        if (memorizeDao != null && (componentHolder = (ComponentHolder) memorizeDao.bookmarkSurahDao) != null) {
            StringBuilder sb = new StringBuilder("SELECT * FROM bookmarksSurah WHERE surah_number IN(");
            int size = surahNumbers.size();
            com.bumptech.glide.c_2.a(sb, size);
            M0.q_2 statement = M0.q_2.h(size, sb.append(")").toString());
            // Each surah gets one argument, numbered from 1 in the order of surahNumbers, matching
            // the size passed when the statement is created.
            int argIndex = 1;
            for (Integer surah : surahNumbers) {
                statement.I(argIndex, surah.intValue());
                argIndex++;
            }
            M0.o_2 database = (AppDatabase_Impl) componentHolder.declared;
            database.b();
            database.c();
            ArrayList bookmarks;
            // The nested finally blocks close the cursor and release the statement before
            // database.j() runs, even when reading a row throws.
            try {
                Cursor cursor = a2.c_2.t(database, statement, true);
                try {
                    int idIndex = a.a_2.j(cursor, "id");
                    int folderIdIndex = a.a_2.j(cursor, "bookmark_folder_id");
                    int surahNumberIndex = a.a_2.j(cursor, "surah_number");
                    int ayahsIndex = a.a_2.j(cursor, "ayahs");
                    collection.FolderSurahList folders = new collection.FolderSurahList();
                    // The first pass only collects each row's folder id; fillFolders then receives
                    // the collected ids before the second pass reads the folders.
                    while (cursor.moveToNext()) {
                        folders.put(null, cursor.getLong(folderIdIndex));
                    }
                    // Rewinds the cursor before the second pass; without this, the next loop would
                    // start after the last row and add no bookmarks.
                    cursor.moveToPosition(-1);
                    componentHolder.fillFolders(folders);
                    bookmarks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long folderId = cursor.getLong(folderIdIndex);
                        int surahNumber = cursor.getInt(surahNumberIndex);
                        String ayahsValue = cursor.getString(ayahsIndex);
                        // A null ayahs column gives a null list, which the matching step below
                        // skips.
                        List ayahList = ayahsValue == null ? null : AyahListConverter.fromJson(ayahsValue);
                        BookmarkSurahModel bookmarkSurahModel = new BookmarkSurahModel(id, folderId, surahNumber, ayahList);
                        // Each row's folder is looked up by its folder id in the map filled above;
                        // a null folder later becomes an empty name and a null color.
                        BookmarksFolderModel bookmarksFolderModel = (BookmarksFolderModel) folders.get(cursor.getLong(folderIdIndex));
                        bookmarks.add(new BookmarkWithFolder(bookmarkSurahModel, bookmarksFolderModel));
                    }
                    database.l();
                } finally {
                    cursor.close();
                    statement.k();
                }
            } finally {
                database.j();
            }
            bookmarkCollection = bookmarks;
        } else {
            bookmarkCollection = null;
        }
        ArrayList<BookmarkWithFolder> pendingItems = planActivity.pendingItems;
        // pendingItems is replaced only by a non-empty result; an empty result, or no query at
        // all, keeps the items from an earlier run.
        if (bookmarkCollection != null && !bookmarkCollection.isEmpty()) {
            pendingItems.clear();
            pendingItems.addAll(bookmarkCollection);
        }
        ArrayList<PlanSurahAyahModel> planAyahs = planActivity.planAyahs;
        boolean empty = planAyahs.isEmpty();
        kotlinx.coroutines.CoroutineScope ioScope = planActivity.ioScope;
        if (!empty) {
            ArrayList<BookmarkWithFolder> bookmarkItems = planActivity.pendingItems;
            if (!bookmarkItems.isEmpty()) {
                ArrayList<BookmarkAyah> bookmarkAyahs = new ArrayList<>();
                // Flattens each bookmarked surah into one BookmarkAyah per bookmarked ayah,
                // carrying the folder name (empty when there is no folder or no name), the color
                // code and the surah number; a null number in surah becomes 0.
                for (BookmarkWithFolder bookmarkWithFolder : bookmarkItems) {
                    List<BookmarkAyahModel> ayahs = bookmarkWithFolder.getBookmarkSurahModel().getAyahs();
                    if (ayahs != null) {
                        for (BookmarkAyahModel bookmarkAyahModel : ayahs) {
                            BookmarksFolderModel folderModel = bookmarkWithFolder.getBookmarksFolderModel();
                            String name;
                            if (folderModel == null || (name = folderModel.getName()) == null) {
                                name = "";
                            }
                            Integer numberinsurah = bookmarkAyahModel.getNumberinsurah();
                            int ayahNumber = numberinsurah != null ? numberinsurah.intValue() : 0;
                            BookmarksFolderModel colorFolderModel = bookmarkWithFolder.getBookmarksFolderModel();
                            String colorCode = colorFolderModel != null ? colorFolderModel.getColorCode() : null;
                            int surahNumber = bookmarkWithFolder.getBookmarkSurahModel().getSurahNumber();
                            bookmarkAyahs.add(new BookmarkAyah(name, ayahNumber, true, colorCode, surahNumber));
                        }
                    }
                }
                Iterator iterator = bookmarkAyahs.iterator();
                while (iterator.hasNext()) {
                    Log.d("tmpAyahList-loop-", ((BookmarkAyah) iterator.next()) + "");
                }
                // Attach the bookmark only when exactly one matches the ayah
                for (PlanSurahAyahModel planSurahAyahModel : planAyahs) {
                    ArrayList<BookmarkAyah> matches = new ArrayList<>();
                    for (BookmarkAyah bookmarkAyah : bookmarkAyahs) {
                        int numberinsurah = bookmarkAyah.getNumberinsurah();
                        Integer numberInSurah = planSurahAyahModel.getNumberInSurah();
                        if (numberInSurah != null && numberinsurah == numberInSurah.intValue() && bookmarkAyah.getSurahNumber() == planSurahAyahModel.getSurahNumber()) {
                            matches.add(bookmarkAyah);
                        }
                    }
                    Log.d("tmpAyahList-check-", bookmarkAyahs + "");
                    // Rows are compared on both number in surah and surah number. Example: ayah 5
                    // of surah 2 bookmarked in two folders gives two matches and sets the row's
                    // bookmark to null, while no match leaves the row's bookmark unchanged.
                    if (!matches.isEmpty()) {
                        planSurahAyahModel.setBookmarkAyah(matches.size() == 1 ? matches.get(0) : null);
                    }
                }
                // Passed on only when both the rows and the bookmark items are non-empty.
                H7.F_2.r(ioScope, 0, new PlanReadReleaseTask(planActivity, null), 3);
            }
        }
        // Passed on in every path, including when there are no bookmarks, and only after all rows
        // are complete.
        H7.F_2.r(ioScope, 0, new PlanSurahListLoader(planActivity, null), 3);
        return j7.n_2.a;
    }
}
