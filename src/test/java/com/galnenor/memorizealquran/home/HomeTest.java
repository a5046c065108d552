/*
 * Robolectric tests of MainActivityV2's home screen. Each test builds the activity, reaches its
 * views through the three slots of getHolder(), clicks them, and checks the drawer state, the
 * intents started, the texts and visibilities shown, and whether the activity finishes. The
 * logged-in tests start StubServer, register and log in through GraphQL mutations, and write the
 * tokens into PreferenceManager before the home screen opens. They then check that reset and log
 * out back up to the server, return to the guest values and start AuthActivity. idle(), settle()
 * and idleUntil() drive the main looper in different ways for posted work, for drawer animation,
 * and for work on other threads.
 */
package com.galnenor.memorizealquran.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import app.graphql.LoginMutation;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.data2.QuranDataStore;
import app.network.GraphQlRepository;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.ui.activities.AboutUsActivity;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.AuthActivity;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.ProgressDetailsActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import ui.binding.ContentBinding2;
import ui.binding.StatsBinding;

/** The home screen's jobs, driven through the views MainActivityV2 wires. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is a single shared object. Tests set values on it before openHome(), so the activity
     * reads those values during setup.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    private ActivityController<MainActivityV2> controller;
    private MainActivityV2 home;
    /**
     * Only logIn() sets this, so tearDown stops the server only in tests that started it.
     */
    private boolean serverStarted;

    @After
    public void tearDown() {
        if (serverStarted) StubServer.stop();
    }

    private MainActivityV2 openHome() {
        // setup() moves the activity through creation to resumed and visible. idle() then runs
        // what those callbacks posted, so the views are filled in before assertions.
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        home = controller.get();
        idle();
        return home;
    }

    /**
     * Each holder slot is cast to the binding type this test expects; any other type fails the
     * test with ClassCastException.
     */
    private ContentBinding2 content() { return (ContentBinding2) home.getHolder().deferred; }
    private StatsBinding menu() { return (StatsBinding) home.getHolder().parent; }
    private DrawerLayout drawer() { return (DrawerLayout) home.getHolder().optional; }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Draws a second of frames, which run the drawer's slide as the screen would. */
    private void settle() {
        View screen = home.getWindow().getDecorView();
        // The bitmap matches the decor view's size. Drawing into it on each frame lets the
        // drawer's slide advance.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about 0.96 s of looper time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** Runs the main thread a task at a time, leaving background work time between tasks as a device would. */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 10 s of real time, because background threads run on the wall clock and
        // not on the looper's clock.
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // When the looper has nothing due, its clock is moved 50 ms so that delayed tasks
            // fire. Otherwise exactly one task runs, and the 10 ms sleep lets background threads
            // make progress between tasks.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so repeated calls give the started activities
        // in order, then null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private int memorizedIn(int surah) {
        // This opens its own store on the app's database file and closes it in finally, even when
        // the count throws.
        QuranDataStore store = new QuranDataStore(RuntimeEnvironment.getApplication(), "quran_data.db");
        try { return store.countMemorizedInSurah(surah); } finally { store.close(); }
    }

    @Test
    public void menuIconOpensTheDrawerAndItsCloseIconClosesIt() {
        openHome();
        content().continueReadingButton.performClick();       // MMCL 10
        settle();
        assertTrue(drawer().isDrawerOpen(Gravity.START));
        // The drawer that opened holds the drawer's own items (close icon, About).
        View opened = drawer().getChildAt(drawer().getChildCount() - 1);
        assertTrue(isInside(menu().icon, opened) && isInside(menu().row1, opened));
        menu().icon.performClick();                            // MMCL 0
        settle();
        // The second check also requires that the slide has finished, not only that the drawer is
        // closing.
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertFalse(drawer().isDrawerVisible(Gravity.START));
    }

    @Test
    public void forArabicTheDrawerOpensAndClosesOnTheEndSide() {
        // This is set before openHome(). For "ar" the drawer sits on the END side, as the
        // assertion below expects.
        prefs.setCurrentLanguageCode("ar");
        openHome();
        content().continueReadingButton.performClick();
        settle();
        assertTrue(drawer().isDrawerOpen(Gravity.END));
        menu().icon.performClick();
        settle();
        assertFalse(drawer().isDrawerVisible(Gravity.END));
    }

    private static boolean isInside(View v, View parent) {
        // This walks up while the parent is a View. At the top the parent is not a View, so the
        // loop stops with false.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p == parent) return true;
        return false;
    }

    @Test
    public void drawerItemsOpenAlQuranProgressAndAbout() {
        openHome();
        content().historyButton.performClick();                 // MMCL 24
        // Every click queues one intent, so each nextStarted() call matches the click just before
        // it.
        assertEquals(AlQuranLandingActivity.class.getName(), nextStarted().getComponent().getClassName());
        content().readProgressView.performClick();              // MMCL 25
        assertEquals(ProgressDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu().row1.performClick();                             // MMCL 3
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageAndShareSendsThePlayLink() {
        openHome();
        String pkg = home.getPackageName();
        menu().row9.performClick();                             // MMCL 4
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + pkg), rate.getData());
        // With no store app the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        menu().row9.performClick();
        assertEquals(web.getData(), nextStarted().getData());
        // Checking is switched off again so that the share chooser below starts without a
        // registered handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        menu().row10.performClick();                            // MMCL 5
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Surah 1 (7 ayahs) with ayahs 1-3 memorized and last read at ayah 3; the card and the percentage show it. */
    private void readAndMemorizeInAlFatihah() throws InterruptedException {
        home.quranDatabase.updateMemorizedRange(1, 1, 1, 3);
        BaseActivity.isMonitoring = true;                       // as the reader sets it after marking
        home.glideRequestManager.insertLastRead(new LastReadModel(1, 1, 3, "2026-12-17 08:00:00"));
        // Pausing and resuming makes home reload its data. The load finishes off the main thread,
        // so the test waits until the surah name text is non-empty.
        controller.pause().resume();
        idleUntil("the last-read card", () -> content().tvSurahName.getText().length() > 0);
    }

    @Test
    public void lastReadCardAndPercentageMemorizedShowTheLastReadSurah() throws InterruptedException {
        openHome();
        assertEquals(View.VISIBLE, content().lBeforeRead.getVisibility());
        readAndMemorizeInAlFatihah();

        assertEquals("1", content().tvSurahNumber.getText().toString());
        // The ayah number is shown with two digits, so 3 appears as "03".
        assertEquals(home.getString(R.string.Aya) + " 03", content().tvAyaNumber.getText().toString());
        assertEquals(View.GONE, content().lBeforeRead.getVisibility());
        assertEquals(View.VISIBLE, content().cvLastRead.getVisibility());
        assertEquals(View.VISIBLE, content().cvMemorizedProgress.getVisibility());
        // Integer division of 300 by 7 gives 42, because the 0.857 part is dropped.
        assertEquals("42%", content().percentText.getText().toString());      // 3 * 100 / 7
        assertEquals(7, content().progressIndicator.getMax());
        assertEquals(3, content().progressIndicator.getProgress());
        assertEquals("3", content().memorizedCountText.getText().toString());
        // The total of 6236 does not depend on the marks made above.
        assertEquals("6236", content().totalCountText.getText().toString());
    }

    @Test
    public void continueReadingOpensTheReaderAtTheLastReadAyahAndItsOkClosesHome() throws InterruptedException {
        openHome();
        readAndMemorizeInAlFatihah();
        content().shareButton.performClick();                  // MMCL 22
        // The reader is started for a result, so the intent is taken from the for-result queue.
        // receiveResult below uses the same intent.
        Intent reader = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(QuranRecitationActivityV2.class.getName(), reader.getComponent().getClassName());
        assertEquals("lastRecite", reader.getStringExtra("came_from"));
        assertEquals(3, reader.getIntExtra("lastReadAyah", -1));
        assertEquals(1, reader.getIntExtra("surah_number", -1));

        shadowOf(home).receiveResult(reader, Activity.RESULT_CANCELED, null);
        // A cancelled result leaves home open; only RESULT_OK finishes it.
        assertFalse(home.isFinishing());
        shadowOf(home).receiveResult(reader, Activity.RESULT_OK, null);   // CallbackDispatcher 8
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesTheDrawerFirstThenTwoPressesWithinTwoAndAHalfSecondsExit() {
        openHome();
        content().continueReadingButton.performClick();
        settle();
        // The toast count is taken first, so the test can show that the back press which closes
        // the drawer adds no toast.
        int toasts = ShadowToast.shownToastCount();
        home.onBackPressed();
        settle();
        assertFalse(drawer().isDrawerVisible(Gravity.START));
        assertEquals(toasts, ShadowToast.shownToastCount());

        home.onBackPressed();
        assertEquals(home.getString(R.string.toast_press_back_again), ShadowToast.getTextOfLatestToast());
        // 2600 ms is past the 2.5 s window, so the next press only shows the toast again. The
        // press after that falls inside the new window and finishes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        home.onBackPressed();                                   // too late: only the toast again
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // ---- logged-in jobs: the stand-in server takes the backup that comes first

    private String logIn() throws Exception {
        String before = System.getProperty("memorize.server");
        // The earlier port is reused because GraphQlRepository keeps its first client. A value of
        // 0 is passed when no address was set yet.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        serverStarted = true;
        String email = "reader@example.com", password = "secret-1";
        // The verification step makes StubServer record an OTP for the email, which lastOtp reads
        // for the registration call.
        mutate(new VerifyRegistrationMutation(email, VariousTask.INSTANCE.gqlS("en")));
        mutate(new RegisterMutation("Reader", StubServer.state().lastOtp(email), email, password,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en")));
        // The response's data is cast to LoginResponse, and the LoginPayload inside it supplies
        // the tokens and the user id.
        LoginPayload login = ((LoginResponse) mutate(new LoginMutation(email, password, VariousTask.INSTANCE.gqlS("en"))).data).data;
        prefs.setMAccessToken(login.accessToken);
        prefs.setMRefreshToken(login.refreshToken);
        prefs.setUserID(login.user.id);
        prefs.setUserName("Reader");
        prefs.setUserEmail(email);
        // These flags are stored before openHome(), so the home screen starts as logged in.
        prefs.setLoggedIn(true);
        prefs.setDataRestored(true);
        return login.user.id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ApolloResponse<?> mutate(Object mutation) throws InterruptedException {
        // runBlocking runs the suspending runMutation to completion on this thread and returns its
        // result, which may be null.
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    private void assertGuestAgainOnTheAuthScreen() {
        assertFalse(prefs.isLoggedIn());
        // These are the guest values that PreferenceManager holds after logging out.
        assertEquals("Quest", prefs.getUserName());
        assertEquals("quest@gmail.com", prefs.getUserEmail());
        assertEquals("", prefs.getMAccessToken());
    }

    private void waitForAuthScreen() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it popped. Intents for other
        // activities are consumed and dropped while waiting.
        Intent[] next = new Intent[1];
        idleUntil("AuthActivity", () -> (next[0] = nextStarted()) != null
                && AuthActivity.class.getName().equals(next[0].getComponent().getClassName()));
    }

    @Test
    public void drawerShowsTheSignedInEmail() throws Exception {
        logIn();
        openHome();
        assertEquals("reader@example.com", menu().value3.getText().toString());
    }

    @Test
    public void resetAppBacksUpThenClearsTheMemorizedMarks() throws Exception {
        String userId = logIn();
        openHome();
        // After this call, memorizedIn(2) reads 5, which is the count that the cancel step must
        // keep.
        home.quranDatabase.updateMemorizedRange(1, 2, 1, 5);

        menu().value8.performClick();                           // MMCL 9
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.reset_app_message),
                ((android.widget.TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        // Cancelling closes the dialog and changes neither the marks nor the login.
        dialog.findViewById(R.id.cancel_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(5, memorizedIn(2));
        assertTrue(prefs.isLoggedIn());

        menu().value8.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm_btn).performClick();  // MainStateHandler 6
        waitForAuthScreen();
        // The marks are cleared after AuthActivity starts, so the test waits separately until the
        // count reaches 0.
        idleUntil("the marks cleared", () -> memorizedIn(2) == 0);
        // Five entries under "total_memorized" on the server show that the backup ran before the
        // marks were cleared.
        assertEquals(5, ((List<?>) StubServer.state().backups.get(userId).get("total_memorized")).size());
        assertGuestAgainOnTheAuthScreen();
    }

    @Test
    public void logOutFromTheSheetBacksUpRestoresTheGuestAndOpensAuth() throws Exception {
        String userId = logIn();
        openHome();
        home.showLogoutConfirmation();
        idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirmLogOutBottomSheetFragment");
        LinearLayout body = (LinearLayout) sheet.requireView();
        // The OK button is taken as the third child of the sheet's root layout, so a change to
        // that layout order breaks this lookup.
        Button ok = (Button) body.getChildAt(2);
        ok.performClick();                                      // logOut(): MainStateHandler 6, then 5
        waitForAuthScreen();
        Map<String, Object> backup = StubServer.state().backups.get(userId);
        assertNotNull(backup);
        assertGuestAgainOnTheAuthScreen();
    }
}
