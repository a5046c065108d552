/*
 * Exercises the app's local storage directly, with no screens on show. The coroutine action
 * objects for saving and deleting folders, adding and removing favourites and clearing the pinned
 * ayah are run as Function2 blocks through runBlocking, and the DAO is also called straight from
 * the test. After writes, tests call drainQueryExecutor() before reading the data back. Results
 * are checked through DAO reads and raw SQL counts over MemorizeDao.database, whose tables are
 * emptied before each test. importer() copies the bundled quran_data.db into place for the
 * memorized-range checks.
 */
package com.galnenor.memorizealquran.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.session.p_2;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.bookmarkui.BookmarkFolderFragment;
import app.bookmarkui.DeleteBookmarkFolderAction;
import app.bookmarkui.SaveBookmarkFolderAction;
import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data2.QuranDataStore;
import app.surah.FavoriteSurahSaver;
import app.surah.JuzListFragment;
import app.surah.SurahSelectionNotifier;
import app.ui.handlers.PinnedAyahClearer;
import bindings.FontSizeBinding;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local data jobs: memorized marks, folders, favourites, pinned ayah, last read, first-run copy. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fetched again before each test and used alongside the static MemorizeDao.database for raw
     * counts.
     */
    private MemorizeDao dao;

    @Before
    public void emptyTables() throws Exception {
        dao = com.bumptech.glide.c_2.C();
        // clearAllTables must run off the main thread, so it goes through io().
        io(() -> { MemorizeDao.database.clearAllTables(); return null; });
    }

    /** Runs a suspend block (the app's coroutine bodies) or a plain DAO call off the main thread. */
    @SuppressWarnings("unchecked")
    private static Object run(Function2 block) throws Exception {
        // The action classes are passed in as the block itself; runBlocking on the IO dispatcher
        // returns only once the block has finished.
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    private static <T> T io(Callable<T> call) throws Exception {
        // Checked exceptions are wrapped so that a plain Callable fits the coroutine block's
        // shape.
        return (T) run((scope, cont) -> {
            try {
                return call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Waits until every task queued on the app's query executor before this call has finished. */
    public static void drainQueryExecutor() throws Exception {
        // Five parties: the four tasks below plus the calling thread.
        CyclicBarrier all = new CyclicBarrier(5);
        for (int i = 0; i < 4; i++) {
            // Each task blocks at the barrier, so it trips only once all four are running at the
            // same moment alongside the caller.
            AppDatabase.queryExecutor.execute(() -> {
                try { all.await(); } catch (Exception ignored) { }
            });
        }
        // The caller is the fifth party; it returns when the barrier trips.
        all.await();
    }

    private static long count(String sql) throws Exception {
        return io(() -> {
            SupportSQLiteDatabase db = MemorizeDao.database.getOpenHelper().getReadableDatabase();
            try (Cursor c = db.query(sql)) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
    }

    /** MainActivityV2's first-run copy (p_2 kind 8 over the activity): databaseExists, then copyAssetDatabase. */
    private static p_2 importer() {
        // The activity is only built, not set up, so none of its lifecycle callbacks run before
        // the copy.
        return new p_2(Robolectric.buildActivity(MainActivityV2.class).get(), 8);
    }

    @Test
    public void firstRunCopyPutsTheBundledDatabaseInPlace() throws Exception {
        p_2 importer = importer();
        for (String name : new String[]{"quran_data.db", "en_sahih_international_data.db", "bn-text-traslation-bayaan", "surah_translation_data.db"}) {
            // Each database reads as absent before the copy and present after it.
            assertFalse(name, importer.z(name));
            importer.A(name);
            assertTrue(name, importer.z(name));
        }
        QuranDataStore quran = new QuranDataStore(context, "quran_data.db");
        // Surah 1 has seven ayahs in the copied database.
        assertEquals(7, quran.getAyahsForSurah(1).size());
        quran.close();
        // A name not bundled fails, so MainActivityV2 leaves its done-flag unset and tries again.
        try {
            importer.A("missing.db");
            fail();
        } catch (Exception expected) {
            // A copy of a name that is not bundled fails with an IOException.
            assertTrue(expected instanceof java.io.IOException);
        }
    }

    @Test
    public void markingARangeMemorizedIsCountedBack() throws Exception {
        importer().A("quran_data.db");
        QuranDataStore quran = new QuranDataStore(context, "quran_data.db");

        // A first argument of 1 marks surah 2, ayahs 3 to 5, as memorized, which gives 3.
        quran.updateMemorizedRange(1, 2, 3, 5);
        assertEquals(3, quran.countMemorizedInSurah(2));
        // Of ayahs 4 to 10, only 4 and 5 are marked, which gives 2.
        assertEquals(2, quran.countMemorizedInRange(2, 4, 10));
        assertEquals(0, quran.countMemorizedInSurah(3));
        // A first argument of 0 unmarks ayah 5 alone, leaving ayahs 3 and 4.
        quran.updateMemorizedRange(0, 2, 5, 5);
        assertEquals(2, quran.countMemorizedInRange(2, 1, 286));
        // No selection (null bounds) marks nothing.
        quran.updateMemorizedRange(1, 2, null, null);
        assertEquals(2, quran.countMemorizedInSurah(2));
        // The whole surah, then its reversal.
        quran.updateMemorized(1, 1);
        assertEquals(7, quran.countMemorizedInSurah(1));
        quran.updateMemorized(0, 1);
        assertEquals(0, quran.countMemorizedInSurah(1));
        // Marking and clearing surah 1 left surah 2's marks untouched.
        assertEquals(2, quran.countMemorizedInSurah(2));
    }

    private BookmarkFolderFragment sheet(String name, String colorCode) {
        BookmarkFolderFragment sheet = new BookmarkFolderFragment();
        // The fragment is never attached, so everything the save and delete actions read is set by
        // hand.
        sheet.repository = com.bumptech.glide.c_2.C();
        // The edit field is built in the app's theme.
        TextInputEditText nameEdit = new TextInputEditText(new ContextThemeWrapper(context, R.style.DefaultTheme));
        nameEdit.setText(name);
        // Only the name field is real; the other binding slots are null.
        sheet.binding = new FontSizeBinding(new View(context), nameEdit, null, null, null, null, null, null, null, 3);
        sheet.colorCode = colorCode;
        return sheet;
    }

    @SuppressWarnings("unchecked")
    private List<FolderWithBookmark> folders() throws Exception {
        // The folder list with each folder's surah rows, read through the DAO's bookmarks store.
        return io(() -> ((MixedStore) dao.bookmarksDao).getFoldersWithBookmarks());
    }

    @Test
    public void savingAFolderStoresItWithItsSurahUnlessNameAndColourExist() throws Exception {
        BookmarkFolderFragment sheet = sheet("Daily", "#36B37E");
        // selectedIndex becomes the saved surah number.
        sheet.selectedIndex = 18;
        // defaultColorIndex becomes the first ayah's number within its surah, as the assertions
        // below show.
        sheet.defaultColorIndex = 4;
        run(new SaveBookmarkFolderAction(sheet, null));
        // The save's writes are read back only after the query executor has been drained.
        drainQueryExecutor();
        List<FolderWithBookmark> folders = folders();
        assertEquals(1, folders.size());
        BookmarksFolderModel folder = folders.get(0).getBookmarksFolderModel();
        assertEquals("Daily", folder.getName());
        assertEquals("#36B37E", folder.getColorCode());
        List<BookmarkSurahModel> surahs = folders.get(0).getBookmarkSurahModelList();
        assertEquals(1, surahs.size());
        assertEquals(18, surahs.get(0).getSurahNumber());
        assertEquals(Integer.valueOf(4), surahs.get(0).getAyahs().get(0).getNumberinsurah());

        // Same name and colour: nothing saved. Same name, other colour: a second folder.
        run(new SaveBookmarkFolderAction(sheet("Daily", "#36B37E"), null));
        run(new SaveBookmarkFolderAction(sheet("Daily", "#FF0000"), null));
        drainQueryExecutor();
        // Of the three saves so far, the repeated Daily #36B37E was skipped, so two folders and
        // two surah rows remain.
        assertEquals(2, folders().size());
        assertEquals(2, count("select count(*) from bookmarksSurah"));

        // Editing renames the folder in place and keeps its surahs.
        BookmarkFolderFragment edit = sheet("Weekly", "#00677E");
        edit.editing = true;
        // Editing targets the stored folder by its id.
        edit.folder = folder;
        run(new SaveBookmarkFolderAction(edit, null));
        drainQueryExecutor();
        BookmarksFolderModel renamed = io(() -> dao.findBookmarksFolder("Weekly", "#00677E"));
        // Same id: the folder was renamed in place.
        assertEquals(folder.getId(), renamed.getId());
        // The old name and colour pair no longer exists.
        assertNull(io(() -> dao.findBookmarksFolder("Daily", "#36B37E")));
        assertEquals(2, folders().size());
    }

    @Test
    public void deletingAFolderDeletesItsSurahs() throws Exception {
        BookmarkFolderFragment first = sheet("A", "#36B37E");
        first.selectedIndex = 1;
        run(new SaveBookmarkFolderAction(first, null));
        BookmarkFolderFragment second = sheet("B", "#FFAB00");
        second.selectedIndex = 2;
        run(new SaveBookmarkFolderAction(second, null));
        drainQueryExecutor();
        assertEquals(2, count("select count(*) from bookmarksSurah"));

        BookmarkFolderFragment delete = sheet("A", "#36B37E");
        // The folder to delete is looked up, so it carries its stored id.
        delete.folder = io(() -> dao.findBookmarksFolder("A", "#36B37E"));
        run(new DeleteBookmarkFolderAction(delete, null));
        List<FolderWithBookmark> left = folders();
        assertEquals(1, left.size());
        assertEquals("B", left.get(0).getBookmarksFolderModel().getName());
        assertEquals(1, count("select count(*) from bookmarksSurah"));
        // The surviving surah row is B's, holding surah 2.
        assertEquals(2, left.get(0).getBookmarkSurahModelList().get(0).getSurahNumber());
    }

    @Test
    public void aFavouriteIsKeptOncePerSurahAndRemovedBySurahNumber() throws Exception {
        JuzListFragment fragment = new JuzListFragment();
        // The favourite actions reach the DAO through this field.
        fragment.imageLoader = com.bumptech.glide.c_2.C();
        SurahApiModel yasin = new SurahApiModel();
        yasin.setSurahNumber(36);
        SurahApiModel mulk = new SurahApiModel();
        mulk.setSurahNumber(67);
        run(new FavoriteSurahSaver(fragment, yasin, null));
        // Saving Yasin a second time adds no row.
        run(new FavoriteSurahSaver(fragment, yasin, null));
        run(new FavoriteSurahSaver(fragment, mulk, null));
        drainQueryExecutor();
        List<SurahFavoriteModel> favourites = io(() -> dao.getAllSurahFavorites());
        assertEquals(2, favourites.size());
        // Both stored rows have is_favorite set.
        assertEquals(2, count("select count(*) from surahFavorite where is_favorite = 1"));

        // Removes Yasin by its surah number.
        run(new SurahSelectionNotifier(fragment, yasin, null));
        favourites = io(() -> dao.getAllSurahFavorites());
        assertEquals(1, favourites.size());
        assertEquals(Integer.valueOf(67), favourites.get(0).getSurahNumber());
        // The remaining row's id equals its surah number, 67.
        assertEquals(Integer.valueOf(67), favourites.get(0).getId());
    }

    @Test
    public void pinnedAyahAndLastReadEachKeepOneRow() throws Exception {
        // Fixed ids, 999 for the pinned ayah and 1 for last read, so a later insert replaces the
        // row instead of adding a new one.
        dao.insertPinnedAyah(new PinnedAyahModel(999, 2, 10, 3, "2026-01-01 10:00:00"));
        dao.insertLastRead(new LastReadModel(1, 2, 3, "2026-01-01 10:00:00"));
        // Draining between the two pairs makes the second pair land after the first.
        drainQueryExecutor();
        dao.insertPinnedAyah(new PinnedAyahModel(999, 18, 2150, 10, "2026-01-02 10:00:00"));
        dao.insertLastRead(new LastReadModel(1, 18, 10, "2026-01-02 10:00:00"));
        drainQueryExecutor();
        // A single pinned row, holding the newer values.
        assertEquals(1, count("select count(*) from pinnedAyah"));
        PinnedAyahModel pinned = io(() -> dao.getLatestPinnedAyah());
        assertEquals(18, pinned.getSurahNumber());
        assertEquals(Integer.valueOf(2150), pinned.getAyahNumberInQuran());
        assertEquals(10, pinned.getNumberinsurah());
        LastReadModel lastRead = io(() -> ((app.data.ApolloCall) dao.lastReadDao).getLastRead());
        assertEquals(1, count("select count(*) from dataLastRead"));
        assertEquals(18, lastRead.getSurahNumber());
        assertEquals(10, lastRead.getNumberinsurah());

        // The preference is set to the pinned ayah's number in the Quran before it is cleared.
        PreferenceManager.INSTANCE.setPinnedAyaNumber(2150);
        // Created with new instead of through Robolectric; the clearer only receives this DAO.
        BookmarkDetailsActivityV2 activity = new BookmarkDetailsActivityV2();
        activity.memorizeDao = dao;
        run(new PinnedAyahClearer(activity, null));
        assertNull(io(() -> dao.getLatestPinnedAyah()));
        // Clearing resets the preference to -1.
        assertEquals(-1, PreferenceManager.INSTANCE.getPinnedAyaNumber());
        // The last-read row is kept.
        assertNotNull(io(() -> ((app.data.ApolloCall) dao.lastReadDao).getLastRead()));
    }
}
