/*
 * Fills activity.bookmarks for one folder by combining three sources: the folder's bookmark rows,
 * surah metadata from AppDataStore, and ayah text from two QuranDataStore instances. One store is
 * opened on quran_data.db and the other on the file named by the selected translation tag. Each
 * bookmarked ayah becomes a BookmarkDetails holding the row id, surah number, pronunciation, total
 * ayah count, ayah number, last ayah number, both texts and creation time. The list is cleared
 * first and the setup step is started only after the loop, so setup sees exactly this folder's
 * entries.
 */
package app.ui.handlers;

import android.util.Log;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.LocalAyahModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.List;

/**
 * Rebuilds activity.bookmarks from one folder, one entry per bookmarked ayah, then starts
 * BookmarkDetailsSetup.
 */
public final class BookmarkDetailsLoader extends p7.i implements w7.p_2 {
    /**
     * The bookmark rows are read through its sorted list, so entries are added in that list's
     * order.
     */
    public final FolderWithBookmark folderWithBookmark;
    public final BookmarkDetailsActivityV2 activity;
    /**
     * Passed on unchanged to BookmarkDetailsSetup. equals is called on it after the loop, so it
     * must not be null.
     */
    public final String tag;

    public BookmarkDetailsLoader(BookmarkDetailsActivityV2 activity, FolderWithBookmark folderWithBookmark,
                                 String str, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.folderWithBookmark = folderWithBookmark;
        tag = str;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        FolderWithBookmark folderWithBookmark = this.folderWithBookmark;
        // Copies the activity, folder and tag into a fresh instance bound to the given
        // continuation; the first argument is not used.
        return new BookmarkDetailsLoader(activity, folderWithBookmark, tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance, runs its body straight away with unit, and returns unit.
        BookmarkDetailsLoader dest = (BookmarkDetailsLoader) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        // Read once before the loop, so every entry built in this run follows the same translation
        // setting.
        boolean translationEnabled = preferenceManager.isTranslationEnabled();
        BookmarkDetailsActivityV2 activity = this.activity;
        QuranDataStore arabicDb = new QuranDataStore(activity, "quran_data.db");

        // The translation store is always opened, but it is queried below only when translation is
        // enabled.
        QuranDataStore translationDb = new QuranDataStore(activity, preferenceManager.getSelectedTnLnTag());

        // Cleared before any lookup. A folder with no bookmarks therefore leaves the list empty,
        // and the setup step then finishes the activity.
        activity.bookmarks.clear();

        List<BookmarkSurahModel> sortedList = this.folderWithBookmark.getSortedBookmarkSurahModelList();
        // A null sorted list is treated the same as a folder with no surahs.
        if (sortedList != null) {
            for (BookmarkSurahModel bookmarkSurahModel : sortedList) {
                androidx.lifecycle.z_2 liveDataStore = BaseActivity.liveDataStore;
                // Surah numbers start at 1 and list indexes at 0, so surah 2 reads index 1. A
                // number outside the list makes get throw IndexOutOfBoundsException.
                SurahApiModel surahApiModel = (SurahApiModel) AppDataStore.getSurahList()
                        .get(bookmarkSurahModel.getSurahNumber() - 1);
                List<BookmarkAyahModel> ayahs = bookmarkSurahModel.getAyahs();
                if (ayahs != null) {
                    for (BookmarkAyahModel bookmarkAyahModel : ayahs) {
                        // Looked up by surah number and ayah number. A null result still produces
                        // an entry, with null as its Arabic text.
                        LocalAyahModel arabicAyah = arabicDb.getAyah(bookmarkSurahModel.getSurahNumber(),
                                bookmarkAyahModel.getNumberinsurah());
                        LocalAyahModel translationAyah = null;
                        if (translationEnabled) {
                            translationAyah = translationDb.getAyah(bookmarkSurahModel.getSurahNumber(),
                                            bookmarkAyahModel.getNumberinsurah());
                        }
                        Log.d("folderWithBookmark ", (arabicAyah != null ?
                                        arabicAyah.getAyahTxt() : null)
                                + "\n " + (translationAyah != null ? translationAyah.getAyahTxt() : null));
                        // The surah number, pronunciation and total ayah count come from the
                        // metadata, not from the bookmark row. The last ayah number is null when
                        // the metadata has no last ayah.
                        activity.bookmarks.add(new BookmarkDetails(String.valueOf(bookmarkSurahModel.getId()),
                                new Integer(surahApiModel.getSurahNumber()), surahApiModel.getPronunciation(),
                                new Integer(surahApiModel.getTotalAyahCount()),
                                bookmarkAyahModel.getNumberinsurah(),
                                surahApiModel.getLastAyah() != null ?
                                        surahApiModel.getLastAyah().getNumberinsurah() : null,
                               arabicAyah != null ?
                                        arabicAyah.getAyahTxt() : null, translationAyah != null ?
                                translationAyah.getAyahTxt() : null,
                                bookmarkAyahModel.getCreatedAt()));
                    }
                }
            }
        }
        tag.equals("favoriteSurah");
        // Launched on activity.ioScope only after the whole list is rebuilt, with a null
        // continuation and the same tag this loader received.
        H7.F_2.r(activity.ioScope, 0,
                new BookmarkDetailsSetup(activity, tag, null), 3);
        return j7.n_2.a;
    }
}
