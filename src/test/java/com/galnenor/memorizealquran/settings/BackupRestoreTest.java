/*
 * Exercises backup and restore of the user's local data against StubServer, with a user registered
 * and logged in before each test. logIn runs the verify, register and login mutations
 * synchronously through GraphQlRepository and stores the tokens and user id in PreferenceManager.
 * Each test seeds bookmarks, a plan, memorized marks, a favourite, a pinned ayah and a last read
 * place, backs them up through the drawer dialog, and wipes them to a fresh-install state. It then
 * restores them, either through the offer home shows at start or through the drawer, and checks
 * every seeded value. DAO calls run through io() on the IO dispatcher, and background writes are
 * drained with LocalDataTest.drainQueryExecutor before reading back.
 */
package com.galnenor.memorizealquran.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;

import app.data.ApolloCall;
import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data2.QuranDataStore;
import app.graphql.LoginMutation;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.network.GraphQlRepository;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.LocalDataTest;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import ui.binding.StatsBinding;

/** Backup and restore (drawer MMCL 6, and the restore offered at start) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * One fixed timestamp reused by every seeded row.
     */
    private static final String DATE = "2026-12-01 08:00:00";
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    /**
     * The latest home activity; dao() and seedLocalData reach the database through it, so openHome
     * must run before them.
     */
    private MainActivityV2 home;
    /**
     * The server stores backups under this id, which the tests use to find the uploaded backup.
     */
    private String userId;

    @Before
    public void logIn() throws Exception {
        String before = System.getProperty("memorize.server");
        // Reuses the port of an address an earlier test left in the property, or passes 0 when
        // none is set, then points the app at the started server through the same property.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        String email = "keeper@example.com", password = "secret-1";
        // Registration is verified first: the server issues a one-time code, which is read back
        // from StubServer.state() and sent with RegisterMutation.
        mutate(new VerifyRegistrationMutation(email, VariousTask.INSTANCE.gqlS("en")));
        mutate(new RegisterMutation("Keeper", StubServer.state().lastOtp(email), email, password,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en")));
        // The response's data is cast to LoginResponse, whose payload carries the tokens and the
        // user id stored below.
        LoginPayload login = ((LoginResponse) mutate(new LoginMutation(email, password, VariousTask.INSTANCE.gqlS("en"))).data).data;
        prefs.setMAccessToken(login.accessToken);
        prefs.setMRefreshToken(login.refreshToken);
        prefs.setUserID(login.user.id);
        prefs.setLoggedIn(true);
        // Marked as restored for the backup step; freshInstall clears the flag again before home
        // is expected to offer a restore.
        prefs.setDataRestored(true);
        userId = login.user.id;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static ApolloResponse<?> mutate(Object mutation) throws InterruptedException {
        // runBlocking runs the suspend call runMutation to completion on the test thread; the
        // lambda's second argument is the continuation, passed as runMutation's last parameter,
        // and the raw cast lets any mutation object through.
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    private MainActivityV2 openHome() {
        home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Drains the tasks setup posted, so the drawer and the database fields are ready when the
        // test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Runs the main thread a task at a time, leaving background work time between tasks as a device would. */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall-clock time, after which the assertion fails with the name of what
        // was awaited.
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // When nothing is due, advancing the clock 50 ms lets delayed tasks fire; otherwise
            // exactly one task runs, so replies posted by background threads can interleave
            // between tasks.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            // Real background threads such as the network and database executors need wall-clock
            // time, which the looper's fake clock does not give them.
            Thread.sleep(10);
        }
    }

    /**
     * The DAO is held by a field of the home activity, so this needs home open.
     */
    private MemorizeDao dao() { return home.glideRequestManager; }

    private int memorizedIn(int surah) {
        // Memorized marks live in a separate database file; a new store is opened for each count
        // and closed in finally so no handle stays open between polls.
        QuranDataStore store = new QuranDataStore(RuntimeEnvironment.getApplication(), "quran_data.db");
        try { return store.countMemorizedInSurah(surah); } finally { store.close(); }
    }

    /** The drawer's backup item (MMCL 6): ticks the boxes asked for and confirms. */
    private void backupAndRestore(boolean backup, boolean restore) {
        ((StatsBinding) home.getHolder().parent).row11.performClick();
        // The dialog the drawer click just showed; the plan_history box selects backup and the
        // quiz_history box restore, as the parameters map them, and confirming must dismiss it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.plan_history)).setChecked(backup);
        ((CheckBox) dialog.findViewById(R.id.quiz_history)).setChecked(restore);
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Runs DAO calls off the main thread, as the app's coroutines do. */
    @SuppressWarnings("unchecked")
    private static <T> T io(java.util.concurrent.Callable<T> call) throws Exception {
        // Blocks the test thread while the call runs on an IO thread; checked exceptions are
        // wrapped because the lambda cannot throw them.
        return (T) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (s, c) -> {
            try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    private LastReadModel lastRead() {
        // Rethrows unchecked so lastRead can be called inside the BooleanSupplier lambdas given to
        // idleUntil.
        try { return io(() -> ((ApolloCall) dao().lastReadDao).getLastRead()); } catch (Exception e) { throw new RuntimeException(e); }
    }

    private void seedLocalData() throws Exception {
        io(() -> {
        // The id returned for the new folder is used as the folder key of the surah bookmark
        // below.
        long folder = dao().insertBookmarksFolder(new BookmarksFolderModel(null, "Daily", "#2E7D32"));
        dao().insertBookmarkSurah(new BookmarkSurahModel(null, folder, 2, List.of(new BookmarkAyahModel(255, DATE))));
        // Of the three plan selections, the second is read back as getToInfo (ayah 7) and the
        // third as getCurrentAt (ayah 3).
        dao().insertMyPlan(new MyPlanModel(null, "Morning",
                new PlanSelectionModel(1, 1, 1, 1, "Al-Fatihah", 1, DATE), new PlanSelectionModel(7, 7, 7, 1, "Al-Fatihah", 1, DATE),
                new PlanSelectionModel(3, 3, 3, 1, "Al-Fatihah", 1, DATE), "6:30", true, DATE));
        // Marks five ayahs of surah 2 as memorized through the Quran database rather than the DAO;
        // the backup's total_memorized list and memorizedIn(2) both expect 5.
        home.quranDatabase.updateMemorizedRange(1, 2, 1, 5);
        dao().insertSurahFavorite(new SurahFavoriteModel(36, 36, 1, DATE));
        // Pinned ayah in surah 18 at ayah 10, with 2150 as the number the restore must put back
        // into the preferences.
        dao().insertPinnedAyah(new PinnedAyahModel(999, 18, 2150, 10, DATE));
        dao().insertLastRead(new LastReadModel(1, 2, 255, DATE));
        return null;
        });
        LocalDataTest.drainQueryExecutor();                     // the inserts above are written in the background
    }

    /** What a fresh install holds: empty tables, no marks, no pinned ayah, restore not yet done. */
    private void freshInstall() throws Exception {
        // Clearing the tables goes through io() like every other database call in this class.
        io(() -> { MemorizeDao.database.clearAllTables(); return null; });
        // Marks are reset to 0 rather than deleted, since memorizedIn counts the flag.
        home.quranDatabase.database.execSQL("UPDATE quran_data SET is_memorized = 0");
        // -1 is the preference value for no pinned ayah.
        prefs.setPinnedAyaNumber(-1);
        // With the flag cleared, the next start of home offers the restore.
        prefs.setDataRestored(false);
    }

    @Test
    public void backupThenRestoreAtStartOnAFreshInstallGivesEverythingBack() throws Exception {
        openHome();
        seedLocalData();
        backupAndRestore(true, false);
        // The backup appears under the user's id once the upload has reached the server.
        idleUntil("the backup on the server", () -> StubServer.state().backups.containsKey(userId));
        Map<String, Object> backup = StubServer.state().backups.get(userId);
        assertEquals(5, ((List<?>) backup.get("total_memorized")).size());
        // The backup time is stored after the upload finishes, so waiting for it keeps the wipe
        // below from racing the backup.
        idleUntil("the backup time", () -> !prefs.getLastDataBackupTime().isEmpty());

        freshInstall();
        // Confirms the wipe before the restore is offered.
        assertNull(lastRead());
        openHome();                                             // DataRestoreJob offers the restore
        AlertDialog offer = null;
        long until = System.currentTimeMillis() + 10_000;
        // The offer is recognised by its confirmView, since another dialog can be the latest one
        // first; the loop keeps its own ten-second limit.
        while ((offer = ShadowAlertDialog.getLatestAlertDialog()) == null || offer.findViewById(R.id.confirmView) == null) {
            assertTrue(System.currentTimeMillis() < until);
            idleUntil("a tick", () -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        offer.findViewById(R.id.confirmView).performClick();     // NavActionCallback 5 -> SyncDataToLocal
        // The last read place comes back in the restore, so it marks the restore as under way.
        idleUntil("the last read place", () -> lastRead() != null);
        LocalDataTest.drainQueryExecutor();                     // and the rest of the restore beside it
        LastReadModel lastRead = lastRead();
        // Each seeded value is compared with what came back: last read, the folder and its
        // bookmark, the plan, the marks, the favourite and the pinned ayah.
        assertEquals(2, lastRead.getSurahNumber());
        assertEquals(255, lastRead.getNumberinsurah());

        List<FolderWithBookmark> folders = io(() -> ((MixedStore) dao().bookmarksDao).getFoldersWithBookmarks());
        assertEquals(1, folders.size());
        assertEquals("Daily", folders.get(0).getBookmarksFolderModel().getName());
        assertEquals("#2E7D32", folders.get(0).getBookmarksFolderModel().getColorCode());
        BookmarkSurahModel surah = folders.get(0).getBookmarkSurahModelList().get(0);
        assertEquals(2, surah.getSurahNumber());
        assertEquals(Integer.valueOf(255), surah.getAyahs().get(0).getNumberinsurah());
        List<?> plans = io(() -> ((MemorizeDao) dao().myPlanDao).getAllPlans());
        assertEquals(1, plans.size());
        MyPlanModel plan = (MyPlanModel) plans.get(0);
        assertEquals("Morning", plan.getPlanName());
        assertEquals(7, plan.getToInfo().getAyahNumberInSurah());
        assertEquals(3, plan.getCurrentAt().getAyahNumberInSurah());
        assertEquals("6:30", plan.getSelectedTime());
        assertEquals(5, memorizedIn(2));
        List<?> favourites = io(() -> dao().getAllSurahFavorites());
        assertEquals(Integer.valueOf(36), ((SurahFavoriteModel) favourites.get(0)).getSurahNumber());
        PinnedAyahModel pinned = io(() -> dao().getLatestPinnedAyah());
        assertEquals(18, pinned.getSurahNumber());
        assertEquals(10, pinned.getNumberinsurah());
        // The pinned ayah's number is restored into the preferences as well as the table.
        assertEquals(2150, prefs.getPinnedAyaNumber());
        // A restore sets the flag again, so the offer is not shown on the next start.
        assertTrue(prefs.isDataRestored());
    }

    @Test
    public void restoreFromTheDrawerBringsBackTheServersCopyAndBothRestoresThenResets() throws Exception {
        openHome();
        seedLocalData();
        backupAndRestore(true, false);
        idleUntil("the backup time", () -> !prefs.getLastDataBackupTime().isEmpty());
        freshInstall();

        backupAndRestore(false, true);                          // FetchAndRestoreJob -> SyncDataToLocal -> recreate
        // The marks are polled from disk until all five seeded ones are back.
        idleUntil("the restored marks", () -> memorizedIn(2) == 5);
        // The restore ends by recreating home, so the old activity is destroyed.
        idleUntil("the home screen made again", () -> home.isDestroyed());
        // The pinned number is put back by the drawer's restore as it is by the start restore.
        assertEquals(2150, prefs.getPinnedAyaNumber());

        // The destroyed home is replaced before the drawer is used again.
        openHome();
        backupAndRestore(true, true);                           // restore, then ResetAfterRestore
        // The success toast marks the end of the restore-and-reset run.
        idleUntil("the restore toast", () -> home.getString(R.string.restore_success).equals(ShadowToast.getTextOfLatestToast()));
        // A folder of the same name and colour is kept as it is: a second restore adds no copy.
        assertEquals(1, ((List<?>) io(() -> ((MixedStore) dao().bookmarksDao).getFoldersWithBookmarks())).size());
    }
}
