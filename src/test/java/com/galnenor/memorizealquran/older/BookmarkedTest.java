/*
 * Exercises the bookmarked screen against the local StubServer. Each test starts the server and
 * empties the shared bookmark lists. The two list tests then sign in through
 * OlderScreensTest.signIn and put one bookmark folder straight into that user's server backup.
 * They open BookmarkedActivity under Robolectric and check the juz and surah tabs, the reader
 * launches, and removals that rewrite the stored backup. The main-looper helpers idleUntil and
 * nextStarted come from OlderHomeTest.
 */
package com.galnenor.memorizealquran.older;

import static com.galnenor.memorizealquran.older.OlderHomeTest.idleUntil;
import static com.galnenor.memorizealquran.older.OlderHomeTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.LoginPayload;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.BookmarkedActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The older bookmarked juz and surah lists, read from and changed on the stand-in's REST bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkedTest {
    /**
     * Login details for the user that signIn registers and signs in for these tests.
     */
    private static final String EMAIL = "marks@example.com", PASSWORD = "secret-1";
    /**
     * The app's shared preference singleton; signIn stores tokens in it, and the guest test blanks
     * the access token.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;

    @Before
    public void startServer() throws Exception {
        // Robolectric starts no content providers, so Firebase is set up by hand before any
        // activity uses it.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Reuses the port of any earlier server address so each test's server answers at the same
        // address; with none set, 0 is passed to StubServer.start, whose returned address becomes
        // the property.
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        // SharedData is a process-wide singleton, so bookmarks from an earlier test would
        // otherwise add to the three juz rows expected below.
        SharedData.INSTANCE.getBaseJuzBookmarkedList().clear();
        SharedData.INSTANCE.getBaseSurahBookmarkedList().clear();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Signs in and gives the user's backup one folder: 1:2, 1:5 and 2:1 (juz 1), 2:150 (juz 2), 114:1 (juz 30). */
    private void signInWithBookmarks() throws InterruptedException {
        // signIn registers the user, stores its tokens in PreferenceManager and returns the login,
        // whose user id keys the backup.
        LoginPayload login = OlderScreensTest.signIn(EMAIL, PASSWORD);
        Map<String, Object> backup = new LinkedHashMap<>();
        // One folder whose list holds the three surah entries built by surah(); the folder's name
        // and colour are only carried along.
        backup.put("bookmark", List.of(Map.of("name", "Daily", "color_code", "#2E7D32", "list", List.of(
                surah(1, 2, 5), surah(2, 1, 150), surah(114, 1)))));
        // Written straight into the server's state, so the screen's REST fetch finds it without
        // any upload from the app.
        StubServer.state().backups.put(login.user.id, backup);
    }

    /**
     * Builds one surah entry as the backup stores it; for example surah(2, 1, 150) gives
     * surah_number 2 with an ayah list of two maps, numberinsurah 1 and 150, each with an update
     * time.
     */
    private static Map<String, Object> surah(int number, Integer... ayahs) {
        return Map.of("surah_number", number, "ayah", java.util.Arrays.stream(ayahs)
                .map(a -> Map.of("numberinsurah", a, "updated_at", "2026-01-01")).toList());
    }

    /**
     * Returns the inner container of surah rows in the juz row at juzPosition;
     * findViewHolderForAdapterPosition gives null for a row not yet laid out, so callers idle the
     * looper first.
     */
    private static ViewGroup surahRows(RecyclerView list, int juzPosition) {
        return list.findViewHolderForAdapterPosition(juzPosition).itemView.findViewById(R.id.linSurahs);
    }

    @Test
    public void juzListShowsTheBookmarksAndATapOpensTheReaderWhileTheIconsRemoveOnTheServer() throws Exception {
        signInWithBookmarks();
        // setup() creates, starts and resumes the screen, but the bookmark list is fetched
        // asynchronously and starts empty.
        BookmarkedActivity screen = Robolectric.buildActivity(BookmarkedActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvJuzList);
        // Three juz rows are expected: juz 1, juz 2 and juz 30.
        idleUntil("the bookmarked juz", () -> list.getAdapter().getItemCount() == 3);
        // One more idle lets the RecyclerView bind and lay out the new rows so their view holders
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Juz 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvJuzName)).getText().toString());
        // Juz 1 holds two surah rows, surah 1 (ayahs 2 and 5) and surah 2 (ayah 1).
        assertEquals(2, surahRows(list, 0).getChildCount());
        // The row's text joins its ayah numbers with ", ".
        assertEquals("Bookmarked ayahs: 2, 5", ((TextView) surahRows(list, 0).getChildAt(0).findViewById(R.id.tvAyahCount)).getText().toString());
        // Juz 2 lists only 2:150, so surah 2's bookmarks are split by the juz each ayah falls in.
        assertEquals("Bookmarked ayahs: 150", ((TextView) surahRows(list, 1).getChildAt(0).findViewById(R.id.tvAyahCount)).getText().toString());

        // A surah of a juz opens in the reader at its first bookmarked ayah.
        surahRows(list, 0).getChildAt(0).performClick();
        // Robolectric records started activities instead of opening them; nextStarted hands back
        // the recorded intent.
        Intent reader = nextStarted();
        assertEquals(QuranRecitationActivityV2.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("surah_number", 0));
        // The reader opens at ayah 2, the first bookmarked ayah of surah 1, not at ayah 1.
        assertEquals(2, reader.getIntExtra("lastReadAyah", 0));

        // Al-Baqarah's icon in juz 1 removes 2:1 only; 2:150 (juz 2) stays.
        surahRows(list, 0).getChildAt(1).findViewById(R.id.ivBookmark).performClick();
        // The removal finishes asynchronously, so the test polls the shared juz list until juz 1
        // keeps only surah 1.
        idleUntil("juz 1 without Al-Baqarah", () -> SharedData.INSTANCE.getBaseJuzBookmarkedList().get(0).getSurahs().size() == 1);
        // Juz 1 still has surah 1 left, so no juz row disappears.
        assertEquals(3, list.getAdapter().getItemCount());
        // Removing surah 2 from juz 1 left surah 2's other bookmark, ayah 150 in juz 2, untouched.
        assertEquals(List.of(150), SharedData.INSTANCE.getBaseJuzBookmarkedList().get(1).getSurahs().get(0).getBookmarkedAyahs());

        // The juz's own icon removes all of juz 30 from the server's backup.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are in juz order, so position 2 is juz 30, and this is the juz row's own bookmark
        // icon.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivBookmark).performClick();
        idleUntil("the list without juz 30", () -> list.getAdapter().getItemCount() == 2);
        // Only one user has a backup, so the first value is this user's; its toString lets the
        // check ignore map key order.
        String saved = StubServer.state().backups.values().iterator().next().get("bookmark").toString();
        // The saved text is the failure message; surah 114 must be gone and 2:150 must remain.
        assertTrue(saved, !saved.contains("surah_number=114") && saved.contains("numberinsurah=150"));

        // The back icon finishes the activity.
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void surahTabListsTheBookmarkedSurahsAndJuzComesBack() throws Exception {
        signInWithBookmarks();
        BookmarkedActivity screen = Robolectric.buildActivity(BookmarkedActivity.class).setup().get();
        // The NavController shows which tab fragment the screen's nav host is on.
        NavController nav = Navigation.findNavController(screen, R.id.nav_host_fragment_activity_bookmark);
        screen.findViewById(R.id.btnSurah).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.surahBookmarkFragment, nav.getCurrentDestination().getId());
        RecyclerView list = screen.findViewById(R.id.rvSurahList);
        // Three surah rows, 1, 2 and 114; surah 2 appears once although its bookmarks span two
        // juz.
        idleUntil("the bookmarked surahs", () -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Surah rows read as number, full stop, then name.
        assertEquals("114. An-Nas", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvSurahName)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 is surah 2, and the tap opens the reader for it.
        assertEquals(2, nextStarted().getIntExtra("surah_number", 0));

        screen.findViewById(R.id.btnSurah).performClick();     // again on the same tab: stays
        screen.findViewById(R.id.btnJuz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The juz tab's destination id is juzzBookmarkFragment.
        assertEquals(R.id.juzzBookmarkFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aGuestIsToldTheServerRefusedAndTheListStaysEmpty() throws Exception {
        // With an empty access token the server refuses the bookmark request.
        prefs.setMAccessToken("");
        BookmarkedActivity screen = Robolectric.buildActivity(BookmarkedActivity.class).setup().get();
        // The server's refusal message is shown as a toast.
        idleUntil("the refusal", () -> "Invalid or expired token".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the juz list stays empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvJuzList)).getAdapter().getItemCount());
    }
}
