/*
 * Checks the start-up path under Robolectric. The Application class is MemorizeApplication, and
 * AppState.player is already set before any screen opens. StarterActivity shows the app name and a
 * logo image, and leaves PreferenceManager reporting isSkipped. After about 2.5 seconds of
 * main-looper time it starts MainActivityV2.
 */
package com.galnenor.memorizealquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.StarterActivity;
import com.galnenor.memorizealquran.utils.MemorizeApplication;

import dc.AppState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts: the Application has run, the start screen shows the name and logo, then opens home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startScreenOpensHomeAfterTwoAndAHalfSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MemorizeApplication);
        assertNotNull(AppState.player);

        // Read before setup, so the elapsed time also counts any looper time that creating and
        // resuming the activity uses.
        long start = SystemClock.uptimeMillis();
        StarterActivity activity = Robolectric.buildActivity(StarterActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.appNameText)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        assertTrue(PreferenceManager.INSTANCE.isSkipped());

        Intent next = null;
        // Steps the paused main looper 100 ms at a time and stops once an activity start appears,
        // or after 5000 ms. A start posted 2500 ms after launch shows up on the step that reaches
        // 2500 ms.
        while (next == null && SystemClock.uptimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        long elapsed = SystemClock.uptimeMillis() - start;
        // The 2500–2700 ms window allows for the 100 ms step size plus time spent in setup. If
        // nothing was started, elapsed reaches 5000 and this fails before next is read.
        assertTrue("opened after " + elapsed + " ms", elapsed >= 2500 && elapsed < 2700);
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
    }
}
