/*
 * Launches the app under Robolectric as a device would and saves a picture of each screen it
 * reaches. main() runs the single JUnit test, prints any failures and exits with a status.
 * launch() finds the manifest's launcher activity and then loops: it builds the activity, lets its
 * looper run, draws it to target/screens/N-Name.png, and waits for the next activity it starts.
 * The run ends when no activity is started, when the next class cannot be loaded, or when
 * MAX_SCREENS screens have been shown.
 */
package com.galnenor.memorizealquran.dev;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the app": main() runs Robolectric (through JUnit) on this class. The manifest's Application
 * runs, then its MAIN/LAUNCHER activity; the main looper's timers run, and each activity that a screen
 * starts is started in turn as Android would start it. Each screen is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Read from the system property "screens", for example -Dscreens=6, with a default of 4; it
     * caps how many activities the loop in launch() visits.
     */
    static final int MAX_SCREENS = Integer.getInteger("screens", 4);

    public static void main(String[] args) {
        // This is set before JUnit starts so that Robolectric reads it when it sets up its Android
        // classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(StartApp.class);
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); System.err.println(f.getTrace()); });
        // The exit status is 0 only when JUnit reports no failures, so scripts can test the
        // result.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String pkg = app.getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in manifest of " + pkg);
        // The first launcher match is used. Naming the class makes the intent explicit, so
        // getComponent() is non-null on the first pass of the loop.
        intent.setClassName(pkg, found.get(0).activityInfo.name);
        // With the default of 4, the screens are numbered 1 to 4, and n is part of each file name.
        // A null intent means the previous screen started nothing.
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                // The cast is unchecked. A class that cannot be loaded ends the run without a test
                // failure.
                cls = (Class<? extends Activity>) Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("Next screen " + name + " is not in the build yet: the run ends here");
                return;
            }
            System.out.println("Activity: " + name);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // 500 ms of looper time runs posted work before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screenshot(a, new File("target/screens/" + n + "-" + cls.getSimpleName() + ".png"));
            // the screen's timers run; the first activity it starts is the next one
            Intent next = null;
            // This waits at most 20 rounds of 500 ms, which is 10 s of looper time per screen, for
            // the screen to start another activity.
            for (int t = 0; t < 20 && next == null; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(a).getNextStartedActivity();
            }
            intent = next;
        }
    }

    static void screenshot(Activity a, File out) throws Exception {
        View root = a.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of 0, so a view that was never laid out
        // gives a 1x1 image.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // This creates target/screens on first use. FileOutputStream would fail if the folder did
        // not exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream fo = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fo); }
        System.out.println("Screen: " + out.getPath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
