/*
 * Tests the profile, mark-as-memorized and quiz review screens. It also holds mutate and signIn,
 * which BookmarkedTest and PlaylistTest reuse. signIn runs the app's own GraphQL repository
 * against the StubServer to request a code, register and log in, then writes the results into
 * PreferenceManager. The profile test edits the name and password and checks the server; the
 * memorize test needs MainActivity to load the lists first.
 */
package com.galnenor.memorizealquran.older;

import static com.galnenor.memorizealquran.older.OlderHomeTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.LoginMutation;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.network.GraphQlRepository;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.MainActivity;
import com.galnenor.memorizealquran.ui.activities.MarkAsMemorizedActivity;
import com.galnenor.memorizealquran.ui.activities.ProfileActivity;
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivity;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.net.URI;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The older profile and mark-as-memorized screens, opened as the host opens them. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * Login details for the user signIn registers; the password test changes it and later logs in
     * with the new one.
     */
    private static final String EMAIL = "older@example.com", PASSWORD = "secret-1";
    /**
     * The app's shared preference singleton, checked for the user name and the logged-in flag.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;

    @Before
    public void startServer() throws Exception {
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Runs the repository's suspend runMutation to completion on the test thread with runBlocking.
     * The lambda's second argument is the continuation, passed as the suspend function's hidden
     * last parameter. Returns the raw ApolloResponse, cast without checks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ApolloResponse<?> mutate(Object mutation) throws InterruptedException {
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    /** Registers and signs in a user on the stand-in server, as the sign-up and sign-in screens leave the phone. */
    static LoginPayload signIn(String email, String password) throws InterruptedException {
        PreferenceManager prefs = PreferenceManager.INSTANCE;
        // Asks the server for a registration code for this email, which the server keeps in its
        // state.
        mutate(new VerifyRegistrationMutation(email, VariousTask.INSTANCE.gqlS("en")));
        // The code is read back from server state through lastOtp, so no message has to be
        // delivered.
        mutate(new RegisterMutation("Reader", StubServer.state().lastOtp(email), email, password,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en")));
        // The first data is the response body, the second the login payload with tokens and user.
        LoginPayload login = ((LoginResponse) mutate(new LoginMutation(email, password, VariousTask.INSTANCE.gqlS("en"))).data).data;
        // These writes copy what the app stores after a real sign-in, so later screens call the
        // server as this user.
        prefs.setMAccessToken(login.accessToken);
        prefs.setMRefreshToken(login.refreshToken);
        prefs.setUserID(login.user.id);
        prefs.setUserName("Reader");
        prefs.setLoggedIn(true);
        return login;
    }

    @Test
    public void profileShowsTheUserAndEditsNameAndPasswordOnTheServerThenLogsOut() throws Exception {
        signIn(EMAIL, PASSWORD);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        NavController nav = Navigation.findNavController(profile, R.id.nav_host_fragment_activity_profile);
        // The profile screen opens on its info fragment, showing the stored name.
        assertEquals(R.id.profileInfoFragment, nav.getCurrentDestination().getId());
        assertEquals("Reader", ((TextView) profile.findViewById(R.id.etUserName)).getText().toString());

        // The pencil icon moves to the name edit fragment.
        profile.findViewById(R.id.ivEditName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.userNameEditFragment, nav.getCurrentDestination().getId());
        ((EditText) profile.findViewById(R.id.etUserName)).setText("Hafiz");
        profile.findViewById(R.id.btnUpdateUserName).performClick();
        // The screen returns to the info fragment only after the server accepts the new name.
        idleUntil("the name change", () -> nav.getCurrentDestination().getId() == R.id.profileInfoFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The new name is stored both in local preferences and in the server's user record.
        assertEquals("Hafiz", prefs.getUserName());
        assertEquals("Hafiz", StubServer.state().userByEmail(EMAIL).name);

        profile.findViewById(R.id.ivEditPass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.passwordUpdateFragment, nav.getCurrentDestination().getId());
        ((EditText) profile.findViewById(R.id.etOldPass)).setText(PASSWORD);
        ((EditText) profile.findViewById(R.id.etNewPass)).setText("short");
        profile.findViewById(R.id.btnUpdatePass).performClick();      // under six characters: stays
        shadowOf(Looper.getMainLooper()).idle();
        // A new password shorter than six characters is refused locally and the screen stays put.
        assertEquals(R.id.passwordUpdateFragment, nav.getCurrentDestination().getId());
        ((EditText) profile.findViewById(R.id.etNewPass)).setText("secret-2");
        profile.findViewById(R.id.btnUpdatePass).performClick();
        // As with the name, the return to the info fragment marks the server's reply.
        idleUntil("the password change", () -> nav.getCurrentDestination().getId() == R.id.profileInfoFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Signing in with the new password returns data, so the server's password changed.
        assertTrue(mutate(new LoginMutation(EMAIL, "secret-2", VariousTask.INSTANCE.gqlS("en"))).data != null);

        profile.findViewById(R.id.btnLogout).performClick();
        // Logout clears the logged-in flag and closes the profile screen.
        assertFalse(prefs.isLoggedIn());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void markAsMemorizedListsTheJuzAndTheSurahsAndATapMarksOne() throws Exception {
        // MarkAsMemorizedActivity reads the SharedData lists, so MainActivity is run first to load
        // them; the date reset makes that load happen.
        prefs.setDataBackupDate(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil("the juz list", () -> prefs.getDataBackupDate() != 0 && !prefs.getJuzzBackup().isEmpty());

        MarkAsMemorizedActivity screen = Robolectric.buildActivity(MarkAsMemorizedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rvJuzList);
        // One row per juz.
        assertEquals(30, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Tapping a row marks that juz as memorized.
        first.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedData.INSTANCE.getBaseJuzList().get(0).isMemorized());
        // The juz is also added to the shared memorized juz list.
        assertEquals(1, SharedData.INSTANCE.getMemorizedJuzList().size());
        ImageView check = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelectJuz);
        // The row's check icon switches to the selected drawable.
        assertEquals(R.drawable.ic_check_selected, shadowOf(check.getDrawable()).getCreatedFromResId());

        // The surah tab shows all 114 surahs, and its rows mark surahs the same way.
        screen.findViewById(R.id.btnSurah).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView surahs = screen.findViewById(R.id.rvSurahList);
        assertEquals(114, surahs.getAdapter().getItemCount());
        surahs.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedData.INSTANCE.getBaseSurahList().get(0).isMemorized());
        assertEquals(1, SharedData.INSTANCE.getMemorizedSurahList().size());
        check = surahs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelectSurah);
        assertEquals(R.drawable.ic_check_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.btnJuz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back to the juz tab rebuilds a full list of 30.
        assertEquals(30, ((RecyclerView) screen.findViewById(R.id.rvJuzList)).getAdapter().getItemCount());

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void quizReviewShowsTheTakenQuizCountsAndCancelCloses() {
        // QuizReviewActivity reads a JSON quiz record from the quizHistoryModel extra.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), QuizReviewActivity.class);
        intent.putExtra("quizHistoryModel", "{\"_id\":\"q1\",\"updated_at\":\"2026-01-01\",\"surah_string\":\"Al-Fatihah\","
                + "\"total_ayah_count\":7,\"total_quizz_count\":10,\"total_correct\":7,\"total_incorrect\":3,\"quiz_type\":\"surah\"}");
        QuizReviewActivity review = Robolectric.buildActivity(QuizReviewActivity.class, intent).setup().get();
        // The total is shown after a slash, as "/10".
        assertEquals("/10", ((TextView) review.findViewById(R.id.tvTotalQuiz)).getText().toString());
        // Counts are padded to two digits: 7 correct becomes "07", 3 incorrect "03".
        assertEquals("07", ((TextView) review.findViewById(R.id.tvCorrectAns)).getText().toString());
        assertEquals("03", ((TextView) review.findViewById(R.id.tvInCorrectAns)).getText().toString());
        // One indicator per quiz taken: 10.
        assertEquals(10, ((RecyclerView) review.findViewById(R.id.rvIndicator)).getAdapter().getItemCount());
        // Cancel finishes the review screen.
        review.findViewById(R.id.tvTCancelQuiz).performClick();
        assertTrue(review.isFinishing());
    }
}
