/*
 * Delivers Firebase messages straight to a MyFirebaseMessagingService built by Robolectric and
 * checks their effect. For data messages that is the notification posted: its title and text, and
 * the intent its tap opens. For a new token it is the device record StubServer receives. deliver
 * cancels all notifications first, so the one it returns is the one just posted. The server is
 * started only by the token test, and serverStarted keeps @After from stopping a server that never
 * ran.
 */
package com.galnenor.memorizealquran.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Push messages: a data message or a new token delivered to MyFirebaseMessagingService as Android would. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Set only by the test that starts the server; JUnit makes a new instance for each test, so it
     * starts false.
     */
    private boolean serverStarted;

    @After
    public void stopServer() {
        if (serverStarted) StubServer.stop();
    }

    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // Runs one task when work is due, otherwise advances the fake clock 50 ms; the sleep
            // gives background threads real time to post their results.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a data message and returns the notification it posts. */
    private static Notification deliver(Map<String, String> data) throws InterruptedException {
        // Clears earlier notifications so that the first one listed below is the one this message
        // posts.
        notifications().cancelAll();
        // A new service is created for each message and its handler called directly, as Firebase
        // would on arrival.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // The notification may be posted after work off the main thread, so the looper is run
        // until one exists.
        idleUntil("the notification", () -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        return shadowOf(notifications()).getAllNotifications().get(0);
    }

    private static Intent tapped(Notification n) {
        // The content intent's saved Intent is what a tap would send; every type checked here must
        // open MainActivityV2.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivityV2.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aTextPushOpensHomeWithItsLink() throws Exception {
        Notification n = deliver(Map.of("notification_type", "text", "notification_title", "New lesson",
                "notification_message", "Surah Al-Mulk today", "meta_data", "https://example.org/lesson/67"));
        assertEquals("New lesson", shadowOf(n).getContentTitle().toString());
        assertEquals("Surah Al-Mulk today", shadowOf(n).getContentText().toString());
        // For a text push, meta_data becomes the tapped intent's data URI.
        assertEquals(Uri.parse("https://example.org/lesson/67"), tapped(n).getData());
    }

    @Test
    public void anImagePushOpensItsRedirectLinkAndAMessagingPushOpensHomeAsItIs() throws Exception {
        // The image cannot be fetched here: the notification comes without it, as on a device offline.
        Notification image = deliver(Map.of("notification_type", "image", "notification_title", "Ramadan",
                "notification_message", "Plan your month", "meta_data",
                "{\"images\":[{\"image_description\":\"A plan a day\",\"image_url\":\"http://127.0.0.1:9/none.png\",\"redirect_url\":\"https://example.org/ramadan\"}]}"));
        assertEquals("Ramadan", shadowOf(image).getContentTitle().toString());
        // For an image push, meta_data is JSON: the first image's redirect_url becomes the intent
        // data and its image_description the summary text.
        assertEquals(Uri.parse("https://example.org/ramadan"), tapped(image).getData());
        assertEquals("A plan a day", image.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        Notification message = deliver(Map.of("notification_type", "messaging", "notification_title", "Hello",
                "notification_message", "Keep going", "meta_data", "https://example.org/ignored"));
        assertEquals("Keep going", shadowOf(message).getContentText().toString());
        // For a messaging push, meta_data is not carried into the intent, so home opens with no
        // data.
        assertNull(tapped(message).getData());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aNewTokenReachesTheServerWithTheThreeTopics() throws Exception {
        String before = System.getProperty("memorize.server");
        // Reuses an earlier server's port when one is set, or 0 otherwise, and points the app at
        // this server.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        serverStarted = true;
        // A device has an Android id; Robolectric's has none until the host gives it one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0d2b7e4a61");
        // Android starts the manifest's FirebaseInitProvider with the process; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.galnenor.memorizealquran.firebaseinitprovider");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A new token makes the service register the device with the server.
        service.onNewToken("token-123");
        // The flag is set once the server has accepted the device, so it marks the upload as done.
        idleUntil("the device on the server", () -> PreferenceManager.INSTANCE.isFCMTokenUpdated());
        // The only device on the server is taken.
        Map<String, Object> device = StubServer.state().devices.values().iterator().next();
        assertEquals("5f3a9c0d2b7e4a61", device.get("device_id"));
        assertEquals("token-123", device.get("fcm_token"));
        assertEquals("Android", device.get("platform"));
        List<Map<String, Object>> topics = (List<Map<String, Object>>) device.get("topic_map");
        // The device is sent with three topic entries, the third being quran_memorization.
        assertEquals(3, topics.size());
        assertEquals("quran_memorization", ((Map<String, Object>) topics.get(2).get("firebase_topic")).get("topic"));
    }
}
