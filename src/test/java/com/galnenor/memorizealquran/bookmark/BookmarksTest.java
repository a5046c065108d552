/*
 * Drives the bookmark screens end to end under Robolectric, starting from the home screen and
 * moving on through real clicks and the intents those clicks start rather than launching each
 * screen directly. Tests seed the database through the DAO, wrapped in runBlocking on the IO
 * dispatcher. They open screens with start(), which records each controller so closeScreens() can
 * tear them down afterwards. Because the lists fill from background queries, the tests wait with
 * idleUntil(). Results are checked both on screen (row texts, toasts, sheets, started intents and
 * services) and in the tables through raw SQL counts. The tables are emptied before every test, so
 * each test begins with no folders, favourites or pinned ayah.
 */
package com.galnenor.memorizealquran.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmarkui.BookmarkFolderFragment;
import app.bookmarkui.FolderSelectSheet;
import app.data.MemorizeDao;
import app.ui.adapters.SimpleViewHolder;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import ui.binding.ContentBinding;
import ui.binding.ContentBinding2;

/** The bookmark jobs from the app's start: home, bookmarks, a folder, its ayahs; the reader's per-ayah bookmark. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Fetched again before each test; the raw queries in count() and ayahsIn() reach the same
     * database statically through MemorizeDao.database.
     */
    private MemorizeDao dao;
    /**
     * Set by openHome() and openReader(); openReader() reads the home screen's deferred binding
     * after pausing and resuming it.
     */
    private MainActivityV2 home;
    /**
     * Each controller that start() sets up is kept here so that closeScreens() can walk it after
     * the test; JUnit makes a new instance per test, so the list starts out empty.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts an activity as Android would; it is destroyed after the test so that its observers go with it. */
    private <A extends Activity> A start(Class<A> type, Intent intent) {
        // With a null intent Robolectric builds its own launch intent; a forwarded intent carries
        // whatever extras the previous screen put in.
        ActivityController<A> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // already on show.
        opened.add(controller.setup());
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in order, and the idle that follows
        // runs what those callbacks posted before the tables are cleared for the next test.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        idle();
    }

    @Before
    public void emptyTables() throws Exception {
        dao = com.bumptech.glide.c_2.C();
        // clearAllTables goes through io(), because Room rejects that call on the main thread,
        // which is the thread Robolectric runs the test on.
        io(() -> { MemorizeDao.database.clearAllTables(); return null; });
    }

    @SuppressWarnings("unchecked")
    private static <T> T io(Callable<T> call) throws Exception {
        // runBlocking on Dispatchers.IO holds the test thread until the callable has finished on
        // an IO thread, then hands back its result; checked exceptions are wrapped so that the
        // lambda fits the coroutine block's signature.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    private static long count(String sql) throws Exception {
        return io(() -> {
            // Meant for single-value queries such as count(*); the result of moveToFirst is not
            // checked, so the query must return a row.
            try (Cursor c = MemorizeDao.database.getOpenHelper().getReadableDatabase().query(sql)) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
    }

    /**
     * Runs every task that is already due on the main looper, without moving its clock forward.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline of ten seconds, so that a condition which never holds fails with
        // its label instead of hanging.
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // When nothing is due, the looper clock moves forward 50 ms to release delayed posts;
            // otherwise only one task runs, so the condition is checked again after it.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            // The short real sleep gives the background database threads time to post their
            // results to the main looper.
            Thread.sleep(10);
        }
    }

    private static Intent nextStarted() {
        // Removes and returns one activity intent the app has started, or null once none are left;
        // calling it in a loop until it gives null clears the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap as the finger gives it, at the middle of the view, through the window. */
    /** A second passes, as between a user's taps (so no two read as a double tap), and the screen settles. */
    private static void pause() {
        // Moving the clock forward one second goes well past the double-tap window, so the next
        // tap reads as a new single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(Activity screen, View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // Fails early if the view is hidden or clipped off screen, since a touch at its centre
        // would then reach some other view.
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(seen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (100, 200) that is 80 wide and 40 high is
        // touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Both events use the looper's uptime, so their timestamps match the clock that pause()
        // moves forward.
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // Sending the events through the decor view lets the window's hit testing pick the target,
        // as a real touch would; the UP comes 40 ms after the DOWN, which keeps the gesture well
        // short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private long folder(String name, String colour, int surah, Integer... ayahs) throws Exception {
        // The id returned by the insert becomes the folder key of the single surah row written
        // next.
        long id = io(() -> dao.insertBookmarksFolder(new BookmarksFolderModel(null, name, colour)));
        ArrayList<BookmarkAyahModel> list = new ArrayList<>();
        // Each ayah number becomes one BookmarkAyahModel, kept in the order it was given.
        for (Integer a : ayahs) list.add(new BookmarkAyahModel(a));
        io(() -> { dao.insertBookmarkSurah(new BookmarkSurahModel(null, id, surah, list)); return null; });
        return id;
    }

    private void openHome() {
        home = start(MainActivityV2.class, null);
        idle();
    }

    private BookmarkActivityV2 openBookmarks() {
        openHome();
        ((ContentBinding2) home.getHolder().deferred).memorizeButton.performClick();   // MMCL 19
        // The intent the click started is checked for its target screen and then launched with
        // start(), so the new screen receives whatever extras home put in it.
        Intent intent = nextStarted();
        assertEquals(BookmarkActivityV2.class.getName(), intent.getComponent().getClassName());
        return start(BookmarkActivityV2.class, intent);
    }

    private static RecyclerView rows(BookmarkActivityV2 screen) {
        return (RecyclerView) screen.binding.contentView;
    }

    /** The row at position once the list has laid it out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes the list bind the row even when it lies outside the laid-out area;
        // the wait ends only once the holder exists and no layout is pending.
        list.scrollToPosition(position);
        idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static SimpleViewHolder row(BookmarkActivityV2 screen, int position) throws InterruptedException {
        return (SimpleViewHolder) holder(rows(screen), position);
    }

    /** Waits for the folder list to show these names, then gives each row's texts as the screen shows them. */
    private static List<String> rowsOnceNamed(BookmarkActivityV2 screen, String... names) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        idleUntil("rows " + Arrays.toString(names) + ", showing " + texts, () -> {
            // The texts are rebuilt on every attempt, so the list handed back reflects only the
            // final, matching pass.
            texts.clear();
            RecyclerView list = rows(screen);
            // A pending layout or an item count that differs from the names given means the
            // adapter has not yet received the latest data, so the check runs again.
            if (list.isLayoutRequested() || list.getAdapter().getItemCount() != names.length) return false;
            for (int i = 0; i < names.length; i++) {
                SimpleViewHolder row = (SimpleViewHolder) list.findViewHolderForAdapterPosition(i);
                if (row == null) {
                    // A row that is not bound yet is scrolled to, and the whole pass is retried on
                    // the next loop.
                    list.scrollToPosition(i);
                    return false;
                }
                // Each entry reads as the aux text, a bar, then the items text; for example, a
                // folder named Daily with two ayahs gives "Daily | 2 " followed by the ayahs
                // string.
                texts.add(((TextView) row.binding.aux).getText() + " | " + ((TextView) row.binding.items).getText());
                if (!((TextView) row.binding.aux).getText().toString().equals(names[i])) return false;
            }
            return true;
        });
        return texts;
    }

    /** The sheet of this type that is showing now. */
    private static <F extends androidx.fragment.app.Fragment> F sheet(Activity screen, Class<F> type) {
        F showing = null;
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) showing = type.cast(fragment);
        assertTrue(type.getSimpleName() + " not among " + ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()
                + ", last toast " + ShadowToast.getTextOfLatestToast(), showing != null);
        return showing;
    }

    private BookmarkDetailsActivityV2 openDetails(BookmarkActivityV2 screen, int position) throws Exception {
        // The intent queue is emptied first, so the next intent read is the one this click starts.
        while (nextStarted() != null) { }                                               // the screens' permission requests
        row(screen, position).itemView.performClick();                                  // ActionHandler3 0, index 3
        Intent intent = nextStarted();
        assertEquals(BookmarkDetailsActivityV2.class.getName(), intent.getComponent().getClassName());
        return start(BookmarkDetailsActivityV2.class, intent);
    }

    private static void waitForAyahs(BookmarkDetailsActivityV2 details, int count) throws InterruptedException {
        // Requires both the expected list size and this adapter being the one on the RecyclerView,
        // so the rows read afterwards come from the loaded list.
        idleUntil(count + " ayah rows", () -> details.bookmarkAdapter != null && details.bookmarks.size() == count
                && details.binding.recyclerView.getAdapter() == details.bookmarkAdapter);
    }

    private static String detailsRow(BookmarkDetailsActivityV2 details, int position) throws InterruptedException {
        View row = holder(details.binding.recyclerView, position).itemView;
        // Surah name and ayah number joined by a space, e.g. "1. Al-Fatihah 2".
        return ((TextView) row.findViewById(R.id.surahNameText)).getText() + " " + ((TextView) row.findViewById(R.id.ayahNumberText)).getText();
    }

    private static BookmarkFolderFragment folderSheet(Activity screen) {
        return sheet(screen, BookmarkFolderFragment.class);
    }

    private static void pickColour(BookmarkFolderFragment sheet, int position) throws InterruptedException {
        holder((RecyclerView) sheet.binding.recyclerView, position).itemView.performClick();
    }

    private static void confirm() {
        // Presses the positive button of the most recently shown AlertDialog, then idles so that
        // the work it posts gets to run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void homeOpensBookmarksThenAFolderShowsItsAyahs() throws Exception {
        // One folder holding surah 1, ayahs 2 and 1, stored in that order.
        folder("Daily", "#FFAB00", 1, 2, 1);
        BookmarkActivityV2 bookmarks = openBookmarks();
        assertEquals(Arrays.asList("Daily | 2 " + bookmarks.getString(R.string.ayahs)), rowsOnceNamed(bookmarks, "Daily"));
        BookmarkDetailsActivityV2 details = openDetails(bookmarks, 0);
        waitForAyahs(details, 2);
        assertEquals("Daily", details.binding.titleText.getText().toString());
        // The rows follow stored order, ayah 2 and then ayah 1, not numeric order.
        assertEquals("1. Al-Fatihah 2", detailsRow(details, 0));
        assertEquals("1. Al-Fatihah 1", detailsRow(details, 1));
    }

    @Test
    public void editingAFolderRenamesAndRecoloursIt() throws Exception {
        long id = folder("Daily", "#FFAB00", 1, 2);
        BookmarkActivityV2 bookmarks = openBookmarks();
        rowsOnceNamed(bookmarks, "Daily");
        ((View) row(bookmarks, 0).binding.extra).performClick();                       // ActionHandler3 0, index 1
        idle();
        BookmarkFolderFragment sheet = folderSheet(bookmarks);
        TextView name = (TextView) sheet.binding.nameEdit;
        assertEquals("Daily", name.getText().toString());
        name.setText("Weekly");
        // The name is changed before saving, and this click changes the colour as well.
        pickColour(sheet, 4);                                                           // red
        ((View) sheet.binding.secondaryButton).performClick();                          // DialogClickListener 1
        assertEquals(Arrays.asList("Weekly | 1 " + bookmarks.getString(R.string.ayahs)), rowsOnceNamed(bookmarks, "Weekly"));
        // Colour position 4 is saved as #FF0000; finding the folder by the new name and colour
        // together shows that both edits were stored.
        BookmarksFolderModel saved = io(() -> dao.findBookmarksFolder("Weekly", "#FF0000"));
        // The id is unchanged, so the edit updated the existing row instead of adding a folder.
        assertEquals(Long.valueOf(id), saved.getId());
        // The surah row still points at the edited folder.
        assertEquals(1, count("select count(*) from bookmarksSurah where bookmark_folder_id = " + id));
    }

    @Test
    public void deletingAFolderFromItsSheetTakesItsAyahsWithIt() throws Exception {
        long daily = folder("Daily", "#FFAB00", 1, 2, 3);
        folder("Juz Amma", "#36B37E", 112, 1);
        BookmarkActivityV2 bookmarks = openBookmarks();
        rowsOnceNamed(bookmarks, "Daily", "Juz Amma");
        ((View) row(bookmarks, 0).binding.extra).performClick();
        idle();
        ((View) folderSheet(bookmarks).binding.primaryButton).performClick();          // DialogClickListener 0, editing
        assertEquals(2, count("select count(*) from bookmarksFolder"));                 // not before the answer
        confirm();
        rowsOnceNamed(bookmarks, "Juz Amma");
        // None of Daily's surah rows remain, and only Juz Amma's single row is left.
        assertEquals(0, count("select count(*) from bookmarksSurah where bookmark_folder_id = " + daily));
        assertEquals(1, count("select count(*) from bookmarksSurah"));
    }

    @Test
    public void favouritesAndThePinnedAyahComeFirstAndOpenTheirLists() throws Exception {
        dao.insertSurahFavorite(new SurahFavoriteModel(null, 36, 1, "2026-12-17 08:00:00"));
        // Arguments are id 999, surah 2, ayah number in the Quran, then ayah 255 within the surah,
        // matching the getters used in LocalDataTest.
        dao.insertPinnedAyah(new PinnedAyahModel(999, 2, 262, 255, "2026-12-17 08:00:00"));
        folder("Daily", "#FFAB00", 1, 2);
        BookmarkActivityV2 bookmarks = openBookmarks();
        String favourites = bookmarks.getString(R.string.favorites_folder_name), pinned = bookmarks.getString(R.string.pinned_ayah_folder_name);
        // Both built-in rows come before the user's folder: favourites shows a count, and the
        // pinned row shows the surah name with surah:ayah, here 2:255.
        assertEquals(Arrays.asList(favourites + " | 1 " + bookmarks.getString(R.string.bookmark_count_single),
                        pinned + " | Al-Baqarah 2:255", "Daily | 1 " + bookmarks.getString(R.string.ayahs)),
                rowsOnceNamed(bookmarks, favourites, pinned, "Daily"));

        BookmarkDetailsActivityV2 favouriteList = openDetails(bookmarks, 0);
        waitForAyahs(favouriteList, 1);
        // getItemPos matches the tapped row: 0 for favourites here, 1 for the pinned list below.
        assertEquals(0, favouriteList.getItemPos());
        assertEquals(Integer.valueOf(36), ((BookmarkDetails) favouriteList.bookmarks.get(0)).getSurahNumber());
        BookmarkDetailsActivityV2 pinnedList = openDetails(bookmarks, 1);
        waitForAyahs(pinnedList, 1);
        assertEquals(1, pinnedList.getItemPos());
        assertEquals("2. Al-Baqarah 255", detailsRow(pinnedList, 0));
    }

    /** Opens the reader at surah 1 from home's continue-reading card. */
    private QuranRecitationActivityV2 openReader() throws Exception {
        // Built here instead of through start() so that it can be paused and resumed below; it is
        // not added to opened, so closeScreens() leaves it alone.
        org.robolectric.android.controller.ActivityController<MainActivityV2> controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        home = controller.get();
        idle();
        // A last-read row for surah 1, ayah 3, which gives home's card something to show.
        home.glideRequestManager.insertLastRead(new LastReadModel(1, 1, 3, "2026-12-17 08:00:00"));
        com.galnenor.memorizealquran.ui.activities.BaseActivity.isMonitoring = true;   // as the reader sets it
        // A pause and resume makes home load its card again, now that a last-read row exists.
        controller.pause().resume();
        idleUntil("the last-read card", () -> ((ContentBinding2) home.getHolder().deferred).tvSurahName.getText().length() > 0);
        ((ContentBinding2) home.getHolder().deferred).shareButton.performClick();      // MMCL 22
        // The reader is started for a result, so its intent is taken from the for-result queue
        // instead of through nextStarted().
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        QuranRecitationActivityV2 reader = start(QuranRecitationActivityV2.class, intent);
        // The ayah rows load in the background; this waits until more than three of them are in
        // the adapter.
        idleUntil("the ayahs", () -> reader.ayahAdapter != null && reader.ayahAdapter.getItems().size() > 3);
        return reader;
    }

    private static RecyclerView ayahRows(QuranRecitationActivityV2 reader) {
        return ((ContentBinding) reader.binding.deferred).ayahRecyclerView;
    }

    private static void bookmarkAyah(QuranRecitationActivityV2 reader, int position) throws InterruptedException {
        // Keeps a bookmark tap from pairing with the tap before it as a double tap.
        pause();
        // Touches the bookmark icon inside the row, not the row itself, through the window.
        tap(reader, holder(ayahRows(reader), position).itemView.findViewById(R.id.viewBookmark));
    }

    @Test
    public void theReaderBookmarksAnAyahIntoANewFolderAndThenIntoThatFolder() throws Exception {
        QuranRecitationActivityV2 reader = openReader();
        // Adapter position 1 holds ayah 2, as the "[2]" asserted below confirms.
        bookmarkAyah(reader, 1);                                                        // RecitationAyahListener; no folder yet: UiCallback 8
        BookmarkFolderFragment sheet = folderSheet(reader);
        ((View) sheet.binding.secondaryButton).performClick();                          // no name
        assertEquals(reader.getString(R.string.please_enter_folder_name), ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.binding.nameEdit).setText("Morning");
        ((View) sheet.binding.secondaryButton).performClick();                          // no colour
        assertEquals(reader.getString(R.string.please_select_folder_color), ShadowToast.getTextOfLatestToast());
        // Neither of the two failed attempts wrote a folder.
        assertEquals(0, count("select count(*) from bookmarksFolder"));
        pickColour(sheet, 1);                                                           // yellow
        ((View) sheet.binding.secondaryButton).performClick();                          // SaveBookmarkFolderAction
        idleUntil("the saved toast", () -> reader.getString(R.string.bookmark_saved).equals(ShadowToast.getTextOfLatestToast()));
        // Colour position 1 is stored as #FFAB00.
        BookmarksFolderModel morning = io(() -> dao.findBookmarksFolder("Morning", "#FFAB00"));
        assertEquals("[2]", ayahsIn(morning.getId()));

        // Position 3 is ayah 4; now that a folder exists, the folder picker opens instead of the
        // new-folder sheet.
        bookmarkAyah(reader, 3);
        FolderSelectSheet select = sheet(reader, FolderSelectSheet.class);
        // The picker loads its folders asynchronously; Morning is the only one.
        idleUntil("the folder to choose", () -> select.folders.size() == 1);
        ((View) select.binding.primaryAction).performClick();                           // FolderSaveClickListener 0, none chosen
        assertEquals(reader.getString(R.string.select_folder_first), ShadowToast.getTextOfLatestToast());
        holder((RecyclerView) select.binding.recyclerView, 0).itemView.performClick();  // MediaEventHandler 2
        ((View) select.binding.primaryAction).performClick();
        // Morning now holds ayahs 2 and 4, across however many surah rows.
        idleUntil("both ayahs", () -> {
            try { return ayahsIn(morning.getId()).equals("[2, 4]"); } catch (Exception e) { throw new RuntimeException(e); }
        });

        // Position 5 is ayah 6.
        bookmarkAyah(reader, 5);
        ((View) sheet(reader, FolderSelectSheet.class).binding.secondaryAction).performClick();   // FolderSaveClickListener 1
        idle();
        assertEquals(6, folderSheet(reader).defaultColorIndex);                         // the ayah the new folder will hold
    }

    private static String ayahsIn(long folderId) throws Exception {
        ArrayList<Integer> numbers = new ArrayList<>();
        io(() -> {
            // The folder id is bound as a query argument, and every surah row of that folder is
            // read.
            try (Cursor c = MemorizeDao.database.getOpenHelper().getReadableDatabase()
                    .query("select ayahs from bookmarksSurah where bookmark_folder_id = ?", new Object[]{folderId})) {
                while (c.moveToNext())
                    for (String part : c.getString(0).split("\"numberinsurah\":"))
                        if (Character.isDigit(part.charAt(0))) numbers.add(Integer.parseInt(part.replaceAll("[^0-9].*", "")));
            }
            return null;
        });
        // Sorted, so the result does not depend on row or storage order.
        java.util.Collections.sort(numbers);
        return numbers.toString();
    }

    @Test
    public void playingAFolderWhoseAudioIsAtHandStartsThePlayerAndTheMediaService() throws Exception {
        folder("Daily", "#FFAB00", 1, 2);
        BookmarkActivityV2 bookmarks = openBookmarks();
        rowsOnceNamed(bookmarks, "Daily");
        BookmarkDetailsActivityV2 details = openDetails(bookmarks, 0);
        waitForAyahs(details, 1);
        // A placeholder file at the path the player looks for surah 1, ayah 2, so the audio counts
        // as already on the device.
        java.io.File audio = new java.io.File(dc.AppState.audioFolder, "001/" + com.galnenor.memorizealquran.utils.VariousTask.INSTANCE.getFormatAyahNo(1, 2) + ".mp3");
        // The non-short-circuit OR runs both calls; the check passes if either the folder or the
        // file was newly created.
        assertTrue(audio.getParentFile().mkdirs() | audio.createNewFile());
        // Clears earlier service starts, so the next one read comes from this click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
        ((View) details.binding.audioCard).performClick();                              // BookmarkLoadClickListener
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.galnenor.memorizealquran.ui.service.MediaService.class.getName(), service.getComponent().getClassName());
        assertEquals(3, service.getIntExtra("playingType", -1));
        // One bookmarked ayah gives one media item.
        assertEquals(1, details.player.getMediaItemCount());
        // The player panel replaces the audio card once playback starts.
        assertEquals(View.VISIBLE, details.binding.playerLayout.getVisibility());
        assertEquals(View.GONE, details.binding.audioCard.getVisibility());
    }

    private static void menu(BookmarkDetailsActivityV2 details, int position, int item) throws InterruptedException {
        pause();
        tap(details, holder(details.binding.recyclerView, position).itemView);
        // The row tap opens a PopupMenu; its click listener is then called directly with the item
        // found by id.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    @Test
    public void anAyahsMenuCopiesItOpensItInTheReaderAndRemovesIt() throws Exception {
        // Folder holding surah 1, ayahs 2 and 5; row 0 is ayah 2 and row 1 is ayah 5.
        long id = folder("Daily", "#FFAB00", 1, 2, 5);
        BookmarkActivityV2 bookmarks = openBookmarks();
        rowsOnceNamed(bookmarks, "Daily");
        BookmarkDetailsActivityV2 details = openDetails(bookmarks, 0);
        waitForAyahs(details, 2);

        menu(details, 1, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text names the surah, has something in between, and ends with ayah 5.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("Al-Fatihah, .* 5"));

        menu(details, 1, R.id.continue_read);                                            // BookmarkDetailsListener
        Intent reader = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(QuranRecitationActivityV2.class.getName(), reader.getComponent().getClassName());
        // The reader is asked to open surah 1 at ayah 5, the row that was used.
        assertEquals(1, reader.getIntExtra("surah_number", -1));
        assertEquals(5, reader.getIntExtra("lastReadAyah", -1));

        // The quick_quiz item on row 0 asks to remove ayah 2, and the confirmation carries it out.
        menu(details, 0, R.id.quick_quiz);                                               // NavActionCallback 4
        confirm();
        waitForAyahs(details, 1);
        assertEquals("[5]", ayahsIn(id));
    }

    @Test
    public void removingTheLastAyahLeavesAnEmptyFolderWhoseListClosesAndNoLongerOpens() throws Exception {
        long id = folder("Daily", "#FFAB00", 1, 2);
        BookmarkActivityV2 bookmarks = openBookmarks();
        rowsOnceNamed(bookmarks, "Daily");
        BookmarkDetailsActivityV2 details = openDetails(bookmarks, 0);
        waitForAyahs(details, 1);
        menu(details, 0, R.id.quick_quiz);
        confirm();
        // The details screen finishes by itself once its last ayah is gone.
        idleUntil("the list closed", details::isFinishing);
        assertEquals("[]", ayahsIn(id));
        // The folder row itself survives with no ayahs.
        assertEquals(1, count("select count(*) from bookmarksFolder"));
        List<String> emptyFolder = Arrays.asList("Daily | 0 " + bookmarks.getString(R.string.ayahs));
        // The bookmarks screen may still show the old count for a moment, so the check on the
        // folder row is retried.
        idleUntil("the empty folder row", () -> {
            try { return rowsOnceNamed(bookmarks, "Daily").equals(emptyFolder); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        while (nextStarted() != null) { }
        row(bookmarks, 0).itemView.performClick();
        // An empty folder starts no screen; it only shows a toast.
        assertNull(nextStarted());
        assertEquals(bookmarks.getString(R.string.toast_folder_empty), ShadowToast.getTextOfLatestToast());
    }
}
