/*
 * Checks under Robolectric that a daily reminder is armed in the shadowed AlarmManager, that
 * replaying an armed alarm's intent starts CustomAlarmService with a foreground notification whose
 * Stop action ends it, and that a boot broadcast makes CustomRescheduleAlarmsService arm again
 * only the plans whose reminder is on. The fields hold the application's alarm and notification
 * services for each test. The @Before step grants notification permission and empties the
 * database. Alarm lookups, expected trigger times, plan saving and waiting come from helpers
 * shared with PlansTest.
 */
package com.galnenor.memorizealquran.plan;

import static com.galnenor.memorizealquran.plan.PlansTest.armed;
import static com.galnenor.memorizealquran.plan.PlansTest.at;
import static com.galnenor.memorizealquran.plan.PlansTest.idleUntil;
import static com.galnenor.memorizealquran.plan.PlansTest.io;
import static com.galnenor.memorizealquran.plan.PlansTest.next;
import static com.galnenor.memorizealquran.plan.PlansTest.savePlan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmModel;
import app.data.MemorizeDao;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.alarm.CustomAlarmService;
import com.galnenor.memorizealquran.ui.alarm.CustomRescheduleAlarmsService;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder: armed by AlarmModel, shown by CustomAlarmService, armed again after a boot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow exposes each scheduled alarm's trigger time, interval, type and PendingIntent, so
     * no real clock is needed.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void userAllowsNotifications() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Emptying every table keeps plans saved by one test out of the next; the work goes
        // through io, the database helper PlansTest uses.
        io(() -> { MemorizeDao.database.clearAllTables(); return null; });
    }

    /** The host hands the broadcast to the manifest's receiver; what it starts is started as Android would. */
    private Intent broadcast(Intent intent) {
        // Delivery is queued on the main looper, so idling it runs the receiver before the started
        // service is read; if nothing started, the result is null and the caller's getComponent
        // fails.
        app.sendBroadcast(intent);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void theAlarmIsArmedDailyAtTheNextOccurrenceOfItsTime() {
        // Two alarms two minutes either side of now: at 10:00, Later is due 10:02 today, while
        // Earlier's 9:58 has passed and moves to tomorrow.
        Calendar now = Calendar.getInstance();
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.MINUTE, 2);
        Calendar earlier = (Calendar) now.clone();
        earlier.add(Calendar.MINUTE, -2);
        new AlarmModel(1, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE), "Later", 0).scheduleAlarm(app);
        new AlarmModel(2, earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE), "Earlier", 0).scheduleAlarm(app);

        ShadowAlarmManager.ScheduledAlarm today = armed(alarms, 1), tomorrow = armed(alarms, 2);
        assertEquals(next(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE)), today.triggerAtTime);
        // Three minutes bounds the two-minute offset with room to spare.
        assertTrue(today.triggerAtTime - System.currentTimeMillis() < 3 * 60_000);
        assertEquals(next(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE)), tomorrow.triggerAtTime);
        // A day less two minutes, 23 h 58 min, clears the 23-hour bound.
        assertTrue(tomorrow.triggerAtTime - System.currentTimeMillis() > 23 * 3600_000L);
        assertEquals(AlarmManager.INTERVAL_DAY, tomorrow.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, tomorrow.type);

        // The cancel is given another time than the armed one, yet it removes alarm 2 and leaves
        // alarm 1.
        new AlarmModel(2, 0, 0, "Earlier", 0).cancelAlarm(app);
        assertNull(armed(alarms, 2));
        assertNotNull(armed(alarms, 1));
    }

    @Test
    public void theReminderFiresAsANotificationThatOpensHomeAndStopCancelsIt() {
        new AlarmModel(5, 6, 45, "Juz Amma", 0).scheduleAlarm(app);
        ShadowAlarmManager.ScheduledAlarm alarm = armed(alarms, 5);
        Intent start = broadcast(shadowOf(alarm.operation).getSavedIntent());   // the alarm goes off
        // The alarm's broadcast must reach the manifest's receiver and start the reminder service
        // with that intent.
        assertEquals(CustomAlarmService.class.getName(), start.getComponent().getClassName());

        // onCreate, then a first onStartCommand with start id 1; the foreground notification is
        // read from the service's shadow.
        ServiceController<CustomAlarmService> service = Robolectric.buildService(CustomAlarmService.class, start).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Juz Amma", shadowOf(shown).getContentTitle().toString());
        assertEquals(app.getString(R.string.alarm_notification_description), shadowOf(shown).getContentText().toString());
        // The same notification is posted under id 11, checked again after Stop.
        assertNotNull(shadowOf(notifications).getNotification(11));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivityV2.class.getName(), open.getComponent().getClassName());
        // The default 0 differs from 5, so a missing ALARM_ID extra fails.
        assertEquals(5, open.getIntExtra("ALARM_ID", 0));

        PendingIntent stop = shown.actions[0].actionIntent;                      // "Stop"
        assertEquals(app.getString(R.string.stop), shown.actions[0].title.toString());
        // The Stop intent reaches the same service instance as a second command, start id 2.
        service.withIntent(shadowOf(stop).getSavedIntent()).startCommand(0, 2);
        // Stopping can follow posted work, so the looper is idled until stopSelf is seen.
        assertTrue(waitFor(() -> shadowOf(service.get()).isStoppedBySelf()));
        assertNull(shadowOf(notifications).getNotification(11));
    }

    @Test
    public void afterABootEachPlanWithItsReminderOnIsArmedAgain() throws Exception {
        // savePlan returns each plan's id, under which its alarm is looked up later.
        int on = savePlan("Morning", at(1, 1, "2026-12-18 00:00:00"), at(1, 7, "2026-12-28 00:00:00"), "6:15", true);
        int off = savePlan("Quiet", at(2, 1, "2026-12-18 00:00:00"), at(2, 5, "2026-12-28 00:00:00"), "8:00", false);
        int evening = savePlan("Evening", at(3, 1, "2026-12-18 00:00:00"), at(3, 9, "2026-12-28 00:00:00"), "21:40", true);
        assertTrue(alarms.getScheduledAlarms().isEmpty());                      // a reboot clears the alarms

        Intent start = broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(CustomRescheduleAlarmsService.class.getName(), start.getComponent().getClassName());
        ServiceController<CustomRescheduleAlarmsService> service =
                Robolectric.buildService(CustomRescheduleAlarmsService.class, start).create().startCommand(0, 1);
        // The test idles until the service stops itself before reading the alarms.
        idleUntil("the plans re-armed", () -> shadowOf(service.get()).isStoppedBySelf());

        assertEquals(next(6, 15), armed(alarms, on).triggerAtTime);
        assertEquals("Morning", shadowOf(armed(alarms, on).operation).getSavedIntent().getStringExtra("TITLE"));
        assertEquals(next(21, 40), armed(alarms, evening).triggerAtTime);
        assertNull(armed(alarms, off));
        // The Quiet plan, reminder off, gets no alarm.
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    /**
     * Turns an interrupted wait into false, so the caller's assertTrue fails instead of throwing.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) {
        try {
            idleUntil("the service", done);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
