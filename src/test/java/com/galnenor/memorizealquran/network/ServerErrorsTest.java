/*
 * Tests the error rules under GraphQlRepository's network calls against StubServer. Before each
 * test a server is started on a fixed address and a user is registered with the OTP the server
 * recorded; after each test the server is stopped. mutate() and query() run the suspending
 * repository calls with runBlocking. The tests then run the main looper so that the error handling
 * posted there shows toasts or refreshes tokens, and they check PreferenceManager and the server's
 * token maps.
 */
package com.galnenor.memorizealquran.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.graphql.LoginMutation;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.QuranMemorizationDataRestoreQuery;
import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.network.GraphQlRepository;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Query;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BookmarkedActivity;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.net.URI;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

/** The rules under the network jobs, through GraphQlRepository and ErrorHandler against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {
    private static final String EMAIL = "reader@example.com", PASSWORD = "secret-1";
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;

    @Before
    public void startServerWithAUser() throws Exception {
        // GraphQlRepository keeps the client of its first use, so one address serves the whole JVM.
        String before = System.getProperty("memorize.server");
        // The earlier port is kept when one was set, or 0 is passed on first use.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        // errors == null means the server accepted the call.
        assertTrue(mutate(new VerifyRegistrationMutation(EMAIL, VariousTask.INSTANCE.gqlS("en"))).errors == null);
        String otp = StubServer.state().lastOtp(EMAIL);
        assertTrue(mutate(new RegisterMutation("Reader", otp, EMAIL, PASSWORD,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en"))).errors == null);
    }

    @After
    public void stopServer() {
        // Each test gets a new server, so users and tokens do not carry over.
        StubServer.stop();
    }

    @Test
    public void expiredTokenGetsUnauthenticatedAndTheRefreshStoresNewTokens() throws Exception {
        LoginPayload login = ((LoginResponse) mutate(new LoginMutation(EMAIL, PASSWORD, VariousTask.INSTANCE.gqlS("en"))).data).data;
        prefs.setMAccessToken(login.accessToken);
        prefs.setMRefreshToken(login.refreshToken);
        prefs.setLoggedIn(true);
        State state = StubServer.state();
        // Moving the server's clock one minute past ACCESS_TTL makes the access token expire
        // without real waiting.
        state.advanceClock(State.ACCESS_TTL.plusMinutes(1));

        ApolloResponse<?> restore = query(new QuranMemorizationDataRestoreQuery(VariousTask.INSTANCE.gqlS(login.user.id)));
        // The error code is read from the first error's extensions map.
        assertEquals("UNAUTHENTICATED", restore.errors.get(0).getExtensions().get("code"));
        shadowOf(Looper.getMainLooper()).idle();   // ErrorHandler runs, and refreshes on Dispatchers.IO
        long until = System.currentTimeMillis() + 10_000;
        while (prefs.getMAccessToken().equals(login.accessToken) && System.currentTimeMillis() < until) Thread.sleep(20);

        assertTrue(state.accessTokens.containsKey(prefs.getMAccessToken()));
        assertTrue(state.refreshTokens.containsKey(prefs.getMRefreshToken()));
        // The old refresh token is gone after the refresh, and the new pair is known to the
        // server.
        assertFalse(state.refreshTokens.containsKey(login.refreshToken));
        // A successful refresh shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theServersErrorMessageIsShownToTheUser() throws Exception {
        mutate(new LoginMutation(EMAIL, "wrong-password", VariousTask.INSTANCE.gqlS("en")));
        shadowOf(Looper.getMainLooper()).idle();
        // The server's own message is shown as given.
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());

        // UNAUTHENTICATED while logged out is shown too, and refreshes nothing.
        query(new QuranMemorizationDataRestoreQuery(VariousTask.INSTANCE.gqlS("user-1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Authentication required", ShadowToast.getTextOfLatestToast());
        // The token stays empty, which shows that no refresh happened.
        assertEquals("", prefs.getMAccessToken());
    }

    @Test
    public void noServerGivesNullAndTheInternetMessage() throws Exception {
        StubServer.stop();
        // With the server stopped, runMutation returns null instead of a response.
        assertNull(mutate(new LoginMutation(EMAIL, PASSWORD, VariousTask.INSTANCE.gqlS("en"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_unavailable_please_try_again_later),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerGivesARestListTheConnectionMessage() throws Exception {
        StubServer.stop();
        // Building the activity starts the list load, which fails with no server.
        Robolectric.buildActivity(BookmarkedActivity.class).setup();   // loads the bookmarked juz list
        String friendly = "Connection exception!!! Please check your internet connection.";
        long until = System.currentTimeMillis() + 10_000;
        // The loop advances the looper in 50 ms steps while waiting in real time for up to 10 s,
        // because the toast comes from background work.
        while (!friendly.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Asserting after the loop gives a clear failure message if the deadline passed.
        assertEquals(friendly, ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ApolloResponse<?> mutate(Object mutation) throws InterruptedException {
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ApolloResponse<?> query(Object query) throws InterruptedException {
        // runBlocking runs the suspending runQuery on this thread and returns its result.
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runQuery(RuntimeEnvironment.getApplication(), (Query) query, c));
    }
}
