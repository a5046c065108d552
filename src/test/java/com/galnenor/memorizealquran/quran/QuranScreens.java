package com.galnenor.memorizealquran.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.service.MediaService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import ui.binding.ContentBinding2;

/** The way in as a user takes it (home, then Al Quran), and the services created and bound as the host does. */
final class QuranScreens {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowApplication host = shadowOf(app);
    ServiceController<DownloadService> downloads;
    ServiceController<MediaService> media;

    /** Starts the stand-in server, grants notifications and has one instance of each service ready to bind and start. */
    QuranScreens withServer() throws java.io.IOException {
        startServer();
        host.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        downloads = Robolectric.buildService(DownloadService.class).create();
        host.setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DownloadService.class),
                new ComponentName(app, DownloadService.class), downloads.get().onBind(new Intent()));
        media = Robolectric.buildService(MediaService.class).create();
        host.setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaService.class).setAction("ACTION_SERVICE_START"),
                new ComponentName(app, MediaService.class), media.get().onBind(new Intent()));
        return this;
    }

    /** On the port of any earlier test, as the app's GraphQL client keeps the address it first read. */
    static void startServer() throws java.io.IOException {
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : java.net.URI.create(before).getPort()));
    }

    AlQuranLandingActivity openAlQuran() throws InterruptedException {
        BaseActivity.isMonitoring = false;                                          // as in a new process
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        idle();
        ((ContentBinding2) home.getHolder().deferred).historyButton.performClick();      // MMCL 24
        AlQuranLandingActivity landing = Robolectric.buildActivity(AlQuranLandingActivity.class, host.getNextStartedActivity()).setup().get();
        RecyclerView list = landing.findViewById(R.id.recyclerViewSurah);
        idleUntil("the surah list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return landing;
    }

    private final java.util.List<Intent> started = new java.util.ArrayList<>();

    /**
     * The next start of this service with this action, run through the one instance as the host would
     * (the host records a foreground start twice: the copy is dropped).
     */
    Intent nextStarted(Class<?> service, String action) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(service.getSimpleName() + " " + action, () -> {
            for (Intent i; (i = host.getNextStartedService()) != null; ) started.add(i);
            for (Intent i : started)
                if (i.getComponent().getClassName().equals(service.getName()) && action.equals(i.getAction())) { next[0] = i; return true; }
            return false;
        });
        started.removeIf(i -> i.filterEquals(next[0]) && String.valueOf(i.getExtras()).equals(String.valueOf(next[0].getExtras())));
        if (service == DownloadService.class) downloads.withIntent(next[0]).startCommand(0, 1);
        else media.withIntent(next[0]).startCommand(0, 1);
        return next[0];
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Draws frames for a second, which runs a drawer's slide as the screen would. */
    static void settle(android.app.Activity activity) {
        View screen = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Runs the main thread a task at a time, leaving background work time between tasks as a device would. */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 15_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }
}
