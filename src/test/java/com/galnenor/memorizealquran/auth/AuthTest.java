/*
 * Robolectric tests of the account flows: email sign-in, sign-up with an emailed code, password
 * reset, Google sign-up and sign-in, name and password edits, account deletion, session refresh,
 * and input checks. Each test starts StubServer, and the client reaches it through the
 * memorize.server system property. A flow builds MainActivityV2 and clicks a drawer item. It then
 * catches the AuthActivity start and builds that activity. From there it moves through the
 * fragments of its NavHostFragment by typing and tapping, and waits on the looper with idleUntil.
 * Results are checked in StubServer.state(), in PreferenceManager and in the app's shared
 * preferences file.
 */
package com.galnenor.memorizealquran.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.network.GraphQlRepository;
import app.ui.callbacks.UiCallback;

import com.apollographql.apollo3.api.Mutation;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.AuthActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.fragments.auth.AccountFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.ChangePasswordFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.EditUserNameFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.ForgetPasswordFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.SetPassFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2;
import com.galnenor.memorizealquran.utils.VariousTask;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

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

import stubs.google.GoogleSignInService;
import stubs.server.State;
import stubs.server.StubServer;
import ui.binding.StatsBinding;

/** The account jobs from the home drawer through AuthActivity's screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * The same EMAIL is registered on the server and typed into the screens, so lastOtp(EMAIL) and
     * userByEmail(EMAIL) find the account the UI is working on.
     */
    private static final String NAME = "Reader", EMAIL = "reader@example.com", PASSWORD = "secret-1";
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    /**
     * Set by openAuthFromTheDrawer; screen(), view(), type() and tap() all read through it, so one
     * of the open helpers must run first.
     */
    private AuthActivity auth;

    @Before
    public void startServer() throws Exception {
        // GraphQlRepository keeps the client of its first use, so one address serves the whole JVM.
        String before = System.getProperty("memorize.server");
        // The first test finds the property unset and passes port 0. Later tests parse the port
        // from the stored address and start on that same port again.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
    }

    @After
    public void stopServer() {
        // Stopping after every test frees the port for the next test's start.
        StubServer.stop();
    }

    // ---- helpers

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Polls for up to 10 s of wall-clock time, failing with the name of what was awaited. The 10
     * ms sleep lets work off the main thread, such as requests to StubServer, make progress
     * between checks.
     */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // Queued tasks run one at a time so the condition is checked between them. Only when
            // nothing is queued does looper time advance 50 ms, so delayed posts come due.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }

    private static Intent nextStarted() {
        // Read from the application's shadow, so starts made from any activity are seen. Each call
        // removes the intent it returns from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the activity, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T waitForStart(Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it matched.
        Intent[] next = new Intent[1];
        // Every poll takes one intent off the queue, so starts of other activities seen while
        // waiting are dropped.
        idleUntil(type.getSimpleName(), () -> (next[0] = nextStarted()) != null && type.getName().equals(next[0].getComponent().getClassName()));
        // Built with the captured intent so its extras reach the new activity; setup takes it
        // through create, start and resume.
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        idle();
        return activity;
    }

    /**
     * The drawer's views are fields of the StatsBinding held as the holder's parent; the tests use
     * value4, value7, section and value10.
     */
    private static StatsBinding drawer(MainActivityV2 home) { return (StatsBinding) home.getHolder().parent; }

    /** The home screen, then the drawer item that opens AuthActivity. */
    private void openAuthFromTheDrawer(Function<StatsBinding, View> item) throws InterruptedException {
        // A fresh home screen on each call. The drawer click is expected to start AuthActivity,
        // which waitForStart then builds.
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        idle();
        item.apply(drawer(home)).performClick();
        auth = waitForStart(AuthActivity.class);
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) auth.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The primary navigation fragment is the destination currently shown by the host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void waitForScreen(Class<? extends Fragment> type) throws InterruptedException {
        // Waits for the view as well as the type, because view() calls requireView and would throw
        // before onCreateView.
        idleUntil(type.getSimpleName(), () -> type.isInstance(screen()) && screen().getView() != null);
    }

    private <T extends View> T view(int id) { return screen().requireView().findViewById(id); }

    /**
     * setText notifies text watchers, so screens that react to input, such as the code field or
     * the password form's submit state, update at once.
     */
    private void type(int id, String text) { ((EditText) view(id)).setText(text); }

    /**
     * Runs only work already due on the main looper after the click; replies from the server still
     * need idleUntil.
     */
    private void tap(int id) { view(id).performClick(); idle(); }

    /** Back at home: the drawer shows the account's name. */
    private void assertHomeShowsTheName(String name) throws InterruptedException {
        // This home screen is the one the app started after the account flow, not one the test
        // built.
        MainActivityV2 home = waitForStart(MainActivityV2.class);
        assertEquals(name, drawer(home).value10.getText().toString());
    }

    /** The session holds, each under its own key, what the server sent for the user. */
    private void assertSessionOf(String email) {
        State.User user = StubServer.state().userByEmail(email);
        // Reads the raw "MemorizeQuranApp" preferences file, so the stored key names are checked
        // directly rather than through PreferenceManager's getters.
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("MemorizeQuranApp", Context.MODE_PRIVATE);
        assertTrue(prefs.isLoggedIn());
        assertEquals(user.id, stored.getString("userId", null));
        assertEquals(user.name, stored.getString("userName", null));
        assertEquals(user.email, stored.getString("userEmail", null));
        // Both stored tokens must be ones the server issued for this user. An unknown token makes
        // get return null, and the check fails with an exception.
        assertEquals(user.id, StubServer.state().accessTokens.get(stored.getString("mAccessToken", null)).userId);
        assertEquals(user.id, StubServer.state().refreshTokens.get(stored.getString("mRefreshToken", null)).userId);
    }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Looks up a string resource by id, so the expected toasts follow the app's own texts.
     */
    private String text(int id) { return RuntimeEnvironment.getApplication().getString(id); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void mutate(Object mutation) throws InterruptedException {
        // The Java lambda stands in for the suspend block and hands its continuation to
        // runMutation. runBlocking then holds the test thread until the mutation completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    private static void registerOnTheServer() throws InterruptedException {
        // Registration takes two calls: the first makes the server issue a code for EMAIL, and the
        // second registers with that code as lastOtp reports it.
        mutate(new VerifyRegistrationMutation(EMAIL, VariousTask.INSTANCE.gqlS("en")));
        mutate(new RegisterMutation(NAME, StubServer.state().lastOtp(EMAIL), EMAIL, PASSWORD,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en")));
    }

    private void openLogin() throws InterruptedException {
        openAuthFromTheDrawer(d -> d.value7);                               // MMCL 11: the guest's login
        waitForScreen(LoginFragmentV2.class);
    }

    /**
     * Only submits the form; callers wait for the outcome themselves, since tap does not wait for
     * the network.
     */
    private void logIn(String password) throws InterruptedException {
        openLogin();
        type(R.id.etEmail, EMAIL);
        type(R.id.etPass, password);
        tap(R.id.btnLogin);
    }

    /**
     * With valid fields the submit leads to the code screen; with an invalid one a toast appears
     * and the form stays open.
     */
    private void fillSignUp(String name, String password, String confirm, boolean terms) throws InterruptedException {
        openLogin();
        tap(R.id.tvCreateAc);
        waitForScreen(CreateAccountFragmentV2.class);
        type(R.id.etUserName, name);
        type(R.id.etEmail, EMAIL);
        type(R.id.etPass, password);
        type(R.id.etConfirmPass, confirm);
        ((CheckBox) view(R.id.checkTerms)).setChecked(terms);
        tap(R.id.llGoogleSignUp);                                           // CreateAccountClickListener 1
    }

    // ---- the jobs

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        // The account exists on the server before the UI signs in, so only the login path is
        // exercised.
        registerOnTheServer();
        logIn(PASSWORD);
        assertHomeShowsTheName(NAME);
        assertSessionOf(EMAIL);
        assertTrue(prefs.isUserPass(PASSWORD));
        // isUserPass matches the typed password, yet the stored value does not contain it.
        assertFalse(prefs.getUserPass().contains(PASSWORD));               // only its salted hash is kept
    }

    @Test
    public void signUpWithTheOtpTheServerSent() throws Exception {
        fillSignUp(NAME, PASSWORD, PASSWORD, true);
        waitForScreen(VerifyOTPFragmentV2.class);
        // The code screen echoes the address the code was sent to.
        assertEquals(EMAIL, ((TextView) view(R.id.tvEnterPhn)).getText().toString());
        // Typing the full code is enough to submit; no button is pressed before registration
        // finishes.
        type(R.id.edtOtpView, StubServer.state().lastOtp(EMAIL));
        idleUntil("registered", prefs::isLoggedIn);
        tap(R.id.btnNext);                                                  // ActionClickListener 15
        assertHomeShowsTheName(NAME);
        assertSessionOf(EMAIL);
        assertTrue(prefs.isUserPass(PASSWORD));
    }

    @Test
    public void forgottenPasswordIsResetThroughTheOtp() throws Exception {
        registerOnTheServer();
        openLogin();
        type(R.id.etEmail, EMAIL);
        tap(R.id.tvForgetPass);                                              // DispatchClickListener 5
        waitForScreen(ForgetPasswordFragmentV2.class);
        // The address typed on the login screen is carried over to the reset screen.
        assertEquals(EMAIL, ((EditText) view(R.id.etEmail)).getText().toString());
        tap(R.id.llGoogleSignUp);                                            // ForgetPasswordClickListener 1
        waitForScreen(VerifyOTPFragmentV2.class);
        type(R.id.edtOtpView, StubServer.state().lastOtp(EMAIL));
        // A correct code moves on to the new-password screen rather than signing in.
        waitForScreen(SetPassFragmentV2.class);
        type(R.id.etPass, "new-secret");
        type(R.id.etConfirmPass, "new-secret");
        tap(R.id.llGoogleSignUp);                                            // DispatchClickListener 6
        assertHomeShowsTheName(NAME);
        assertSessionOf(EMAIL);
        assertTrue(prefs.isUserPass("new-secret"));
        // Clears only the local login, so the next sign-in checks the new password against the
        // server.
        prefs.setLoggedIn(false);
        logIn("new-secret");                                                 // the server took the new password
        idleUntil("signed in", prefs::isLoggedIn);
    }

    @Test
    public void googleSignUpAndThenGoogleSignIn() throws Exception {
        openAuthFromTheDrawer(d -> d.value4);                               // MMCL 12: the graph's start
        waitForScreen(CreateAccountProcessSelectionFragment.class);
        tap(R.id.layGoogleLogin);                                            // CreateAccountProcessClickListener 1
        // The Google sign-in request is started for a result; the result fed back carries the
        // provider id, email and name from GoogleSignInService.signIn.
        Intent signIn = shadowOf(auth).getNextStartedActivityForResult().intent;
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK,             // CallbackDispatcher 22
                GoogleSignInService.signIn(auth, signIn, "g-1234", "hafiz@example.com", "Hafiz"));
        assertHomeShowsTheName("Hafiz");
        assertSessionOf("hafiz@example.com");
        // The server records the Google id against the account it created.
        assertEquals("g-1234", StubServer.state().userByEmail("hafiz@example.com").providerId);

        // Signed out, the login screen's Google button signs the same account in again.
        prefs.setLoggedIn(false);
        // Puts back the guest state that account deletion also leaves, logged out under the name
        // "Quest".
        prefs.setUserName("Quest");
        openLogin();
        tap(R.id.llGoogleSignUp);                                            // LoginClickListener 2
        assertHomeShowsTheName("Hafiz");
        assertSessionOf("hafiz@example.com");
        // A single user proves the second Google sign-in reused the account instead of creating
        // another.
        assertEquals(1, StubServer.state().users.size());
    }

    private void signInAndOpenTheAccountScreen() throws InterruptedException {
        registerOnTheServer();
        logIn(PASSWORD);
        // Waits until the login has finished and the app has started home, before the drawer is
        // used again.
        waitForStart(MainActivityV2.class);
        // For a signed-in user this drawer entry opens AuthActivity on the account screen.
        openAuthFromTheDrawer(d -> d.section);                              // MMCL 8: the signed-in user's section
        waitForScreen(AccountFragment.class);
    }

    @Test
    public void accountScreenEditsTheNameAndChangesThePassword() throws Exception {
        signInAndOpenTheAccountScreen();
        tap(R.id.secondOption);                                               // AccountFragmentClickListener 0
        waitForScreen(EditUserNameFragment.class);
        type(R.id.nameInput, "Hafiza");
        tap(R.id.submitButton);                                               // ActionClickListener 14
        waitForScreen(AccountFragment.class);
        // The new name is saved on the server and in the local preferences.
        assertEquals("Hafiza", StubServer.state().userByEmail(EMAIL).name);
        assertEquals("Hafiza", prefs.getUserName());

        tap(R.id.thirdOption);                                                // AccountFragmentClickListener 1
        waitForScreen(ChangePasswordFragment.class);
        type(R.id.currentPasswordInput, PASSWORD);
        type(R.id.newPasswordInput, "new-secret");
        type(R.id.confirmPasswordInput, "new-secret");
        // The submit view turns enabled once the current password matches and both new fields
        // agree.
        assertTrue(view(R.id.linearLayoutCompat_023c).isEnabled());
        tap(R.id.linearLayoutCompat_023c);                                    // ActionClickListener 13
        waitForScreen(AccountFragment.class);
        assertTrue(prefs.isUserPass("new-secret"));

        tap(R.id.backButton);
        // Back on the account screen finishes AuthActivity; a new home then shows the edited name
        // from preferences.
        assertTrue(auth.isFinishing());
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        assertEquals("Hafiza", drawer(home).value10.getText().toString());
        prefs.setLoggedIn(false);
        logIn("new-secret");
        idleUntil("signed in with the new password", prefs::isLoggedIn);
    }

    @Test
    public void deletingTheAccountRestoresTheGuestAndOpensAuth() throws Exception {
        signInAndOpenTheAccountScreen();
        tap(R.id.firstOption);                                                // ActionClickListener 12
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming in the dialog deletes the account and opens AuthActivity again.
        dialog.findViewById(R.id.btn_ok_d).performClick();                    // DispatchClickListener 9
        waitForStart(AuthActivity.class);
        assertNull(StubServer.state().userByEmail(EMAIL));
        assertFalse(prefs.isLoggedIn());
        assertEquals("Quest", prefs.getUserName());
        // Deletion leaves a logged-out guest named "Quest" with an empty access token.
        assertEquals("", prefs.getMAccessToken());
    }

    @Test
    public void anExpiredSessionIsRefreshedAndTheNextTryGoesThrough() throws Exception {
        signInAndOpenTheAccountScreen();
        String expired = prefs.getMAccessToken();
        // Moving the server clock a minute past ACCESS_TTL makes the stored access token expired.
        StubServer.state().advanceClock(State.ACCESS_TTL.plusMinutes(1));
        tap(R.id.secondOption);
        waitForScreen(EditUserNameFragment.class);
        type(R.id.nameInput, "Hafiza");
        tap(R.id.submitButton);                                               // UNAUTHENTICATED: ErrorHandler refreshes
        idleUntil("new tokens", () -> !expired.equals(prefs.getMAccessToken()));
        // The rejected edit is not repeated after the refresh: the name is unchanged, and the new
        // tokens still belong to the user.
        assertEquals(NAME, StubServer.state().userByEmail(EMAIL).name);
        assertSessionOf(EMAIL);
        // A second submit with the refreshed token goes through.
        tap(R.id.submitButton);
        waitForScreen(AccountFragment.class);
        assertEquals("Hafiza", StubServer.state().userByEmail(EMAIL).name);
    }

    // ---- the checks the jobs rest on

    @Test
    public void wrongPasswordOrEmptyPasswordLeavesTheUserOnTheLoginScreen() throws Exception {
        registerOnTheServer();
        logIn("wrong-password");
        // This toast text comes from the server's reply, so it is awaited rather than read at
        // once.
        idleUntil("the server's answer", () -> "Invalid email or password".equals(toast()));
        type(R.id.etPass, "");
        tap(R.id.btnLogin);
        // The empty-password check runs on the device, so the toast is there right after the tap.
        assertEquals(text(2132017714), toast());
        assertFalse(prefs.isLoggedIn());
        // Nothing was started, so the user is still on the login screen.
        assertNull(nextStarted());
    }

    @Test
    public void signUpChecksItsFieldsBeforeAskingForAnOtp() throws Exception {
        fillSignUp(NAME, PASSWORD, "secret-2", true);
        assertEquals(text(2132017690), toast());                               // passwords differ
        type(R.id.etUserName, "");
        tap(R.id.llGoogleSignUp);
        // The passwords still differ here, yet the empty-name message shows, so the name is
        // checked before the passwords are compared.
        assertEquals(text(2132017502), toast());                               // empty name
        type(R.id.etUserName, NAME);
        type(R.id.etPass, "12345");
        type(R.id.etConfirmPass, "12345");
        tap(R.id.llGoogleSignUp);
        // Five characters are refused, while the eight of PASSWORD pass.
        assertEquals(text(2132017706), toast());                               // too short
        type(R.id.etPass, PASSWORD);
        type(R.id.etConfirmPass, PASSWORD);
        ((CheckBox) view(R.id.checkTerms)).setChecked(false);
        tap(R.id.llGoogleSignUp);
        assertEquals(text(2132017811), toast());                               // terms
        // No code was ever issued, so every check ran before any request to the server.
        assertTrue(StubServer.state().otps.isEmpty());
    }

    @Test
    public void wrongOtpIsRefusedAndResendWaitsForTheTimerThenSmsFillsTheNewCode() throws Exception {
        fillSignUp(NAME, PASSWORD, PASSWORD, true);
        waitForScreen(VerifyOTPFragmentV2.class);
        String first = StubServer.state().lastOtp(EMAIL);
        // Picks a four-digit code that cannot equal the one issued.
        type(R.id.edtOtpView, first.equals("0000") ? "1111" : "0000");
        idleUntil("the server's answer", () -> "Invalid OTP".equals(toast()));
        assertFalse(prefs.isLoggedIn());
        // The wrong code created no account and left the user logged out.
        assertNull(StubServer.state().userByEmail(EMAIL));

        assertFalse(view(R.id.tvResentOtp).isEnabled());
        // Resend stays disabled until 121 seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));   // CountdownTimerCallback 1
        assertTrue(view(R.id.tvResentOtp).isEnabled());
        tap(R.id.tvResentOtp);                                                // DispatchClickListener 7
        idleUntil("a new code", () -> !first.equals(StubServer.state().lastOtp(EMAIL)));
        // After a resend the server holds a new code and the button is disabled again.
        assertFalse(view(R.id.tvResentOtp).isEnabled());

        // Play services' SMS Retriever has started (its task's success listener), then its broadcast brings the SMS.
        new UiCallback(screen(), 16).invoke(null);
        String code = StubServer.state().lastOtp(EMAIL);
        Bundle sms = new Bundle();
        sms.putParcelable(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS);
        // The message starts with the current code; the receiver is expected to put it into the
        // code field.
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, code + " is your Memorize Al Quran code. It is valid for ten minutes.");
        auth.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms));   // SmsReceiver
        idleUntil("registered", prefs::isLoggedIn);
        // The field holds exactly the code from the SMS, and that completed registration under
        // NAME.
        assertEquals(code, ((EditText) view(R.id.edtOtpView)).getText().toString());
        assertEquals(NAME, StubServer.state().userByEmail(EMAIL).name);
    }

    @Test
    public void changePasswordKeepsSubmitOffUntilTheCurrentPasswordIsRight() throws Exception {
        signInAndOpenTheAccountScreen();
        tap(R.id.thirdOption);
        waitForScreen(ChangePasswordFragment.class);
        type(R.id.currentPasswordInput, "wrong-password");
        type(R.id.newPasswordInput, "new-secret");
        type(R.id.confirmPasswordInput, "new-secret");
        // A wrong current password keeps submit disabled even though the new fields agree.
        assertFalse(view(R.id.linearLayoutCompat_023c).isEnabled());
        type(R.id.currentPasswordInput, PASSWORD);
        type(R.id.confirmPasswordInput, "new-secre");
        // With the current password right but the confirmation one character short, submit is
        // still disabled.
        assertFalse(view(R.id.linearLayoutCompat_023c).isEnabled());
        // Nothing was submitted, so the old password still matches.
        assertTrue(prefs.isUserPass(PASSWORD));
    }
}
