/*
 * Drives the app's launch path and its main screen against the local StubServer. SplashActivity
 * starts MainActivity, which loads the surah and juz lists into SharedData and PreferenceManager;
 * tests then move between the home and settings tabs and open the home tiles. Each test resets the
 * stored backup date to 0 and waits until loading sets it again. The class also holds idleUntil
 * and nextStarted, which the other test classes in this package import statically.
 */
package com.galnenor.memorizealquran.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.BookmarkedActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivity;
import com.galnenor.memorizealquran.ui.activities.MarkAsMemorizedActivity;
import com.galnenor.memorizealquran.ui.activities.ProfileActivity;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;
import com.galnenor.memorizealquran.ui.activities.SplashActivity;
import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;
import com.galnenor.memorizealquran.ui.fragments.settings.SettingsFragment;
import com.galnenor.memorizealquran.utils.VariousTask;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The older home screen: SplashActivity starts MainActivity, which loads the REST lists and hosts the home and settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeTest {
    /**
     * The app's shared preference singleton, read here to tell when list loading has finished.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;

    @Before
    public void startServer() throws Exception {
        // What Firebase's FirebaseInitProvider does at a device's start (Robolectric starts no providers).
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Reuses any earlier server port so each test's server keeps one address; otherwise 0 is
        // passed and the returned address is stored.
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Polls done until it holds, for at most 10 seconds of wall time, failing with "timed out
     * waiting for" plus what. Work from the network threads arrives on Robolectric's paused main
     * looper, so each pass runs one queued task if there is one. If the queue is empty, it
     * advances the looper clock 50 ms so delayed posts can fire.
     */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // runOneTask moves one step at a time, so done is checked between tasks rather than
            // after the whole queue drains.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            // The short real sleep gives background threads time to reach the server and post
            // their results.
            Thread.sleep(10);
        }
    }

    /**
     * Removes and returns the oldest activity intent the application recorded, or null if none.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the fragment now shown in MainActivity's nav host, which NavHostFragment marks as
     * the primary navigation fragment of its child manager.
     */
    private static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void splashOpensMainWhichLoadsBothListsAndShowsTheHomeTab() throws Exception {
        // A date of 0 makes the test wait until loading writes a new backup date.
        prefs.setDataBackupDate(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper 2.5 s ahead so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built with the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Both checks are needed: the backup date and the stored juz list are written separately.
        idleUntil("the surah and juz lists", () -> prefs.getDataBackupDate() != 0 && !prefs.getJuzzBackup().isEmpty());
        // All 114 surahs and 30 juz are loaded into SharedData.
        assertEquals(114, SharedData.baseSurahList.size());
        assertEquals(30, SharedData.INSTANCE.getBaseJuzList().size());
        // The stored backup date is the current day of the month from VariousTask.
        assertEquals(VariousTask.INSTANCE.getDayOfMonth(), prefs.getDataBackupDate());
        assertEquals(1, SharedData.baseSurahList.get(0).getSurahNumber());
        // Surah 1 has 7 ayahs.
        assertEquals(7, SharedData.baseSurahList.get(0).getNumberOfAyath());
        assertTrue(shown(main) instanceof HomeFragment);

        // The settings chip shows SettingsFragment; home brings the dashboard back.
        ChipNavigationBar bar = main.findViewById(R.id.nav_view);
        // ChipNavigationBar tags each item view with its menu id, so the tab is found by tag.
        bar.findViewWithTag(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SettingsFragment);
        // The nav destination id matches the chip's menu id.
        assertEquals(R.id.navigation_settings, Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
        bar.findViewWithTag(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void backFromTheSettingsTabShowsTheHomeTabAgain() throws Exception {
        prefs.setDataBackupDate(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the surah and juz lists", () -> prefs.getDataBackupDate() != 0 && !prefs.getJuzzBackup().isEmpty());
        ChipNavigationBar bar = main.findViewById(R.id.nav_view);
        bar.findViewWithTag(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SettingsFragment);

        // Back from the settings tab goes to the home tab instead of closing the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeCountsItsDashboardOnRefreshAndItsTilesOpenTheOlderScreens() throws Exception {
        prefs.setDataBackupDate(0);
        // The home greeting shows this name with " !" after it.
        prefs.setUserName("Reader");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the surah and juz lists", () -> prefs.getDataBackupDate() != 0 && !prefs.getJuzzBackup().isEmpty());
        assertEquals("Reader !", ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());

        // A guest has memorized nothing: 0 of 30 juz, 0 of 114 surahs, 0 of 6236 ayahs.
        SwipeRefreshLayout refresh = main.findViewById(R.id.srHome);
        refresh.setRefreshing(true);                 // as a pull does, then calls the listener HomeFragment set
        // SwipeRefreshLayout has no getter for its listener, so reflection reads the private
        // mListener that HomeFragment set and calls it as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // dashBoardData is filled when the dashboard request returns.
        idleUntil("the dashboard", () -> SharedData.dashBoardData != null);
        // Counts read as memorized over total: 30 juz, 114 surahs and 6236 ayahs.
        assertEquals("0/30", ((TextView) main.findViewById(R.id.tvJuzCount)).getText().toString());
        assertEquals("0/114", ((TextView) main.findViewById(R.id.tvSurahCount)).getText().toString());
        assertEquals("0/6236", ((TextView) main.findViewById(R.id.tvAyahCount)).getText().toString());
        assertEquals("0%", ((TextView) main.findViewById(R.id.tvProgressTextJuz)).getText().toString());
        // The refresh spinner is turned off once the dashboard arrives.
        assertTrue(!refresh.isRefreshing());

        // Parallel arrays: tapping tiles[i] must start screens[i]; the profile icon and the user
        // name both open ProfileActivity.
        int[] tiles = {R.id.layBookmarked, R.id.layMemorize, R.id.layQuizBtn, R.id.ivProfile, R.id.tvUserName};
        Class<?>[] screens = {BookmarkedActivity.class, MarkAsMemorizedActivity.class, QuizStartSelectionActivity.class,
                ProfileActivity.class, ProfileActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = main.findViewById(tiles[i]);
            tile.performClick();
            // nextStarted removes each intent, so the next pass sees only the intent from its own
            // tap.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
