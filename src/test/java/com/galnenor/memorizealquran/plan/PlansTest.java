/*
 * Drives the plan screens end to end under Robolectric, through real clicks on views, dialogs and
 * pickers: each test starts with every database table cleared, opens home, follows its plans card
 * to the plan list, and then adds, edits, completes, deletes or reads plans. Static helpers carry
 * the shared flow: io blocks on database work run on the IO dispatcher, idle and idleUntil pump
 * the main looper, at builds a PlanSelectionModel from the bundled quran_data database, and
 * savePlan inserts a plan directly so a test can skip the add-plan sheet. Checks read back saved
 * plans, memorized counts through QuranDataStore, toasts, alarms recorded by the shadow
 * AlarmManager, and player state. homeScreen and downloads keep controllers that later steps of a
 * test reuse.
 */
package com.galnenor.memorizealquran.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import app.bookmarkui.AddPlanFragment;
import app.data.MemorizeDao;
import app.data2.QuranDataStore;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity;
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ui.binding.ContentBinding;
import ui.binding.ContentBinding2;

/** Plans from home: the list, a new plan with its reminder, its details and its reading screen. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    /**
     * The Robolectric application context, used to reach system services and to name service
     * components when binding.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every alarm the app schedules, so armed can look one up by plan id. JUnit
     * builds a new test instance per test, so this is fetched afresh each time.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Before
    public void userAllowsNotifications() throws Exception {
        // Notification posting is granted up front, as for a user who has already allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Clearing every table makes plan ids and the plan list start empty in each test. The
        // first test's check that the empty layout shows relies on this.
        io(() -> { MemorizeDao.database.clearAllTables(); return null; });
        BaseActivity.isMonitoring = false;                      // left set by an earlier test's plan screen
    }

    /**
     * Runs call on the IO dispatcher and blocks the test thread until it returns, so database
     * results can be asserted right away. The coroutine scope and continuation are ignored. A
     * checked exception from call is rethrown wrapped in a RuntimeException, and the result is
     * cast to T without a check.
     */
    static <T> T io(Callable<T> call) throws Exception {
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    /**
     * Runs every main-looper task due within the next 100 ms of looper time, which is enough for
     * the fragment, dialog and picker work a click posts.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }

    /**
     * Polls done until it holds, failing with a message that names what after 10 seconds of
     * wall-clock time. The deadline uses real time because the work waited for often runs on
     * background threads that the looper clock does not drive.
     */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // An idle looper is moved 50 ms ahead so delayed tasks become due; otherwise exactly
            // one queued task runs, so done is checked again after each task.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            // The short sleep gives background threads real time to finish and post their results
            // back to the main looper.
            Thread.sleep(10);
        }
    }

    /**
     * Kept static so a reading test can pause and resume the same home screen after leaving it.
     * Each call of openPlansFromHome replaces it.
     */
    static org.robolectric.android.controller.ActivityController<MainActivityV2> homeScreen;

    /** Home's plans card (MMCL 20) opens the plan list, as a user starts it after the start screen. */
    static PlanHistoryActivity openPlansFromHome() throws InterruptedException {
        // setup takes the activity through create, start and resume.
        MainActivityV2 home = (homeScreen = Robolectric.buildActivity(MainActivityV2.class).setup()).get();
        // Home fills the static surah list and copies quran_data.db on its first run. The plan
        // screens and at both read that file, so nothing continues until both are ready.
        idleUntil("the surah list", () -> !BaseActivity.surahList.isEmpty()
                && home.getDatabasePath("quran_data.db").exists());
        ((ContentBinding2) home.getHolder().deferred).revisionButton.performClick();
        // Under Robolectric a click does not launch the next activity; the intent is only
        // recorded, and it is replayed here to build the plan list.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlanHistoryActivity.class.getName(), intent.getComponent().getClassName());
        PlanHistoryActivity plans = Robolectric.buildActivity(PlanHistoryActivity.class, intent).setup().get();
        // Lets the list's first load and any posted layout run before the caller inspects the
        // screen.
        idle();
        return plans;
    }

    /** A row of quran_data as PlanSelectionModel holds it (index, number in the Quran, ayah, surah, name, juz, date). */
    static PlanSelectionModel at(int surah, int ayah, String date) throws java.io.IOException {
        // Tests call savePlan, and with it at, before home has run, so the file may not exist yet.
        java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("quran_data.db");
        if (!file.exists()) {                                   // as home's first run copies it
            file.getParentFile().mkdirs();
            try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("imported_db/quran_data.db")) {
                // Copies the asset into the database path that home itself uses, so the file home
                // finds later is the same file.
                java.nio.file.Files.copy(in, file.toPath());
            }
        }
        // Each call opens its own store and closes it in the finally block, so no connection stays
        // open between calls.
        QuranDataStore db = new QuranDataStore(RuntimeEnvironment.getApplication(), "quran_data.db");
        // Columns 0, 1 and 2 are the row id, its number in the Quran and its juz. For example,
        // at(2, 1, "") reads the row for surah 2, ayah 1.
        try (Cursor c = db.database.rawQuery("select id,number_in_quran,juz_number from quran_data where surah_number=? and ayah_number=?",
                new String[]{String.valueOf(surah), String.valueOf(ayah)})) {
            // The result of moveToFirst is not checked, so a surah and ayah pair with no row fails
            // at the first getInt.
            c.moveToFirst();
            // The name is always empty here, and date passes through unchanged.
            return new PlanSelectionModel(c.getInt(0), c.getInt(1), ayah, surah, "", c.getInt(2), date);
        } finally {
            db.close();
        }
    }

    /**
     * The id is null so the database assigns one. from also fills the plan's current position,
     * which is why the reading test's row shows ayah 01 before anything is marked. The returned
     * row id, narrowed to int, is what armed matches against the alarm's ALARM_ID extra.
     */
    static int savePlan(String name, PlanSelectionModel from, PlanSelectionModel to, String time, boolean notify) throws Exception {
        return io(() -> (int) com.bumptech.glide.c_2.C().insertMyPlan(new MyPlanModel(null, name, from, to, from, time, notify)).longValue());
    }

    @SuppressWarnings("unchecked")
    static List<MyPlanModel> plans() throws Exception {
        // Every stored plan, read on the IO dispatcher. The cast is unchecked.
        return io(() -> (List<MyPlanModel>) com.bumptech.glide.c_2.C().getAllPlans());
    }

    private static View row(PlanHistoryActivity plans) {
        // The wait needs both the adapter and a laid-out first row. InterruptedException becomes
        // an AssertionError so row can also be called inside idleUntil lambdas, which cannot throw
        // checked exceptions.
        try {
            idleUntil("the plan row", () -> plans.planAdapter != null
                    && ((androidx.recyclerview.widget.RecyclerView) plans.binding.planRecyclerView).findViewHolderForAdapterPosition(0) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Position 0 is the top row, and with two plans the newest one is shown first.
        return ((androidx.recyclerview.widget.RecyclerView) plans.binding.planRecyclerView).findViewHolderForAdapterPosition(0).itemView;
    }

    // ---- adding a plan

    private static void turn(Wheel3DView wheel, int position) {
        // Calls the wheel's change listener directly with the chosen position and its item, in
        // place of a scroll gesture. The 600 ms of looper time then lets anything the change
        // posted run.
        wheel.getOnWheelChangedListener().onItemChanged(wheel, position, wheel.items.get(position));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Positions are zero-based: pickAyah(button, 1, 0) picks the second surah and its first ayah,
     * which is 2:1.
     */
    private static void pickAyah(View opener, int surahPosition, int ayahPosition) {
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The surah wheel is turned before the ayah wheel, in the same order a user would take.
        turn(dialog.findViewById(2131363047), surahPosition);
        turn(dialog.findViewById(2131363049), ayahPosition);
        // Confirms the chosen ayah and closes the dialog.
        dialog.findViewById(2131362834).performClick();
    }

    /** The date range picker (ActionClickListener 6) in its text input mode: from and to typed, then OK. */
    private static void pickDates(FragmentManager fm, View opener, long fromUtc, long toUtc) {
        opener.performClick();
        idle();
        // The picker is found by the tag the screen shows it under. Its dialog only exists once
        // the idle above has run the fragment transaction.
        Dialog picker = ((MaterialDatePicker<?>) fm.findFragmentByTag("DATE_PICKER_RANGE")).requireDialog();
        // The header toggle switches the range picker from its calendar to typed date fields.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle();
        // MaterialDatePicker keeps its selection as UTC midnight, so the dates are formatted in
        // UTC to land on the intended days. The US locale keeps the MM/dd/yyyy digits plain.
        SimpleDateFormat typed = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        typed.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_start))
                .getEditText().setText(typed.format(new Date(fromUtc)));
        ((TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_range_end))
                .getEditText().setText(typed.format(new Date(toUtc)));
        // Confirming hands the range to the sheet, and the idle then lets the sheet update.
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
    }

    /** A time picker (ActionClickListener 7, PlanDetailsClickListener 3): the clock turned to hour:minute, then OK. */
    static void pickTime(FragmentManager fm, View opener, int hour, int minute) {
        opener.performClick();
        idle();
        // Hour and minute are set on the picker itself in 24-hour terms. Hour 0 is midnight, which
        // the third test checks shows as 12 AM.
        MaterialTimePicker picker = (MaterialTimePicker) fm.findFragmentByTag("TIME_PICKER");
        picker.setHour(hour);
        picker.setMinute(minute);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
    }

    /** The one alarm armed for the plan: its intent for the receiver and the first time it fires. */
    static ShadowAlarmManager.ScheduledAlarm armed(ShadowAlarmManager alarms, int planId) {
        // Each scheduled alarm's PendingIntent keeps its saved intent, and a match is one whose
        // ALARM_ID extra equals planId. The default of -1 keeps alarms without the extra from
        // matching. A null result means no alarm is armed for the plan, which the details test
        // uses once the reminder is off.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms())
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("ALARM_ID", -1) == planId) return alarm;
        return null;
    }

    /**
     * The next local time at hour:minute:00.000. A time at or before now moves to the next day;
     * for example, at 08:00, next(7, 30) gives 07:30 tomorrow.
     */
    static long next(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, 1);
        return at.getTimeInMillis();
    }

    @Test
    public void aPlanAddedFromTheListIsSavedListedAndArmsItsDailyReminder() throws Exception {
        PlanHistoryActivity plans = openPlansFromHome();
        // The tables were cleared in the setup method, so the list starts with its empty layout
        // showing.
        assertEquals(View.VISIBLE, plans.binding.emptyLayout.getVisibility());
        plans.binding.cardView.performClick();                                  // PlanHistoryClickListener 1
        idle();
        // The bottom sheet is found by the tag it was shown under.
        AddPlanFragment sheet = (AddPlanFragment) plans.getSupportFragmentManager().findFragmentByTag("CreatePlanBottomSheetFragment");
        ((TextInputEditText) sheet.binding.controls).setText("Al-Baqarah opening");
        pickAyah(sheet.binding.previousButton, 1, 0);                            // 2:1
        pickAyah(sheet.binding.nextButton, 0, 4);                                // 2:5
        // day is 86,400,000 ms, so the range runs from tomorrow to ten days ahead, both at UTC
        // midnight.
        long today = MaterialDatePicker.todayInUtcMilliseconds(), day = 24 * 3600_000L;
        pickDates(plans.getSupportFragmentManager(), sheet.binding.seekRow, today + day, today + 10 * day);
        pickTime(plans.getSupportFragmentManager(), sheet.binding.infoRow, 7, 30);
        ((SwitchCompat) sheet.binding.list).setChecked(true);
        sheet.binding.cover.performClick();                                     // save

        View row = row(plans);
        assertEquals("Al-Baqarah opening", ((TextView) row.findViewById(R.id.planNameText)).getText().toString());
        assertEquals(View.GONE, plans.binding.emptyLayout.getVisibility());
        // The sheet is gone only after the save has finished, so the stored plan can then be read
        // back.
        idleUntil("the sheet closed", () -> plans.getSupportFragmentManager().findFragmentByTag("CreatePlanBottomSheetFragment") == null);
        List<MyPlanModel> saved = plans();
        assertEquals(1, saved.size());
        MyPlanModel plan = saved.get(0);
        // Positions are compared by their index number in the Quran, so the models do not need to
        // be equal as whole objects.
        assertEquals(at(2, 1, "").getQuranIndexNo(), plan.getFromInfo().getQuranIndexNo());
        assertEquals(at(2, 5, "").getQuranIndexNo(), plan.getToInfo().getQuranIndexNo());
        // The time is stored as hour:minute with no zero padding; the details test expects "6:5"
        // in the same way.
        assertEquals("7:30", plan.getSelectedTime());
        assertTrue(plan.isNotify());

        ShadowAlarmManager.ScheduledAlarm alarm = armed(alarms, plan.getId());
        assertNotNull(alarm);
        // The reminder repeats daily, and its first trigger is the next 07:30 computed the same
        // way next computes it.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(next(7, 30), alarm.triggerAtTime);
        // The alarm carries the plan's name as its title.
        assertEquals("Al-Baqarah opening", shadowOf(alarm.operation).getSavedIntent().getStringExtra("TITLE"));
    }

    @Test
    public void savingAPlanChecksItsNameAndThatTheRangeRunsForward() throws Exception {
        PlanHistoryActivity plans = openPlansFromHome();
        plans.binding.cardView.performClick();
        idle();
        AddPlanFragment sheet = (AddPlanFragment) plans.getSupportFragmentManager().findFragmentByTag("CreatePlanBottomSheetFragment");
        // The checks run in order: a save with no name fails before anything else is looked at.
        sheet.binding.cover.performClick();
        assertEquals(plans.getString(2132017715), ShadowToast.getTextOfLatestToast());   // no name
        ((TextInputEditText) sheet.binding.controls).setText("Backwards");
        sheet.binding.cover.performClick();
        assertEquals(plans.getString(2132017724), ShadowToast.getTextOfLatestToast());   // no start ayah
        // Opening the end picker before any start is chosen is refused with its own toast.
        sheet.binding.nextButton.performClick();
        assertEquals(plans.getString(2132017725), ShadowToast.getTextOfLatestToast());   // end before a start
        pickAyah(sheet.binding.previousButton, 2, 4);                            // 3:5
        pickAyah(sheet.binding.nextButton, 0, 5);                                // 3:10
        // Moving the start to 4:1 while the end stays at 3:10 makes the range run backwards, so
        // the save below is refused.
        pickAyah(sheet.binding.previousButton, 3, 0);                            // the start moved on to 4:1
        sheet.binding.cover.performClick();
        assertEquals(plans.getString(2132017857), ShadowToast.getTextOfLatestToast());
        // Lets any posted database work run before checking that nothing was stored.
        idle();
        assertTrue(plans().isEmpty());
    }

    @Test
    public void theNewPlanSheetShowsNoonAndMidnightAsTwelveOClock() throws Exception {
        PlanHistoryActivity plans = openPlansFromHome();
        plans.binding.cardView.performClick();
        idle();
        AddPlanFragment sheet = (AddPlanFragment) plans.getSupportFragmentManager().findFragmentByTag("CreatePlanBottomSheetFragment");
        sheet.binding.infoRow.performClick();                                   // the 12-hour clock: 12:05, then PM
        idle();
        MaterialTimePicker clock = (MaterialTimePicker) plans.getSupportFragmentManager().findFragmentByTag("TIME_PICKER");
        clock.setHour(12);
        clock.setMinute(5);
        // The PM button is pressed after hour 12 is set, so the result is 12:05 PM, that is noon.
        clock.requireDialog().findViewById(com.google.android.material.R.id.material_clock_period_pm_button).performClick();
        clock.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();                                                                 // DispatchClickListener 4
        assertEquals("12:05 " + plans.getString(R.string.pm), ((TextView) sheet.binding.panelB).getText().toString());
        // Hour 0 in 24-hour terms is midnight, and the expected label shows it as 12 as well, not
        // 0.
        pickTime(plans.getSupportFragmentManager(), sheet.binding.infoRow, 0, 5);    // 12:05, AM as the clock opens
        assertEquals("12:05 " + plans.getString(R.string.am), ((TextView) sheet.binding.panelB).getText().toString());
    }

    // ---- a plan's details

    private static PlanDetailsActivity openDetails(PlanHistoryActivity plans) throws InterruptedException {
        // Waits until the first row is bound with its action view before clicking it.
        idleUntil("a plan's row", () -> row(plans).findViewById(R.id.firstActionView) != null);
        row(plans).findViewById(R.id.firstActionView).performClick();           // ActivityActionHandler 0, action 1
        Intent intent = shadowOf(plans).getNextStartedActivity();
        assertEquals(PlanDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed to build the details screen.
        PlanDetailsActivity details = Robolectric.buildActivity(PlanDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    @Test
    public void detailsShowTheRangeAndProgressAndANewTimeReArmsTheReminder() throws Exception {
        int id = savePlan("Al-Fatihah", at(1, 1, "2026-12-18 00:00:00"), at(1, 7, "2026-12-27 00:00:00"), "7:30", true);
        QuranDataStore quran = new QuranDataStore(app, "quran_data.db");
        // Marks ayahs 1 to 3 of Al-Fatihah memorized before the screens open, so the details show
        // progress from the start.
        quran.updateMemorizedRange(1, 1, 1, 3);
        quran.close();
        PlanHistoryActivity plans = openPlansFromHome();
        PlanDetailsActivity details = openDetails(plans);
        assertEquals("Al-Fatihah", details.binding.caption.getText().toString());
        // 3 / 7 is about 42.86 percent, and the expected text is 42%, not 43%.
        assertEquals("42%", details.binding.footer.getText().toString());        // 3 of 7 memorized
        // The 4 in the middle matches the 7 - 3 ayahs of the range still to learn.
        assertEquals(details.getString(2132017886) + "4" + details.getString(2132017234), details.binding.value.getText().toString());

        pickTime(details.getSupportFragmentManager(), details.binding.layout, 6, 5);    // PlanDetailsClickListener 3
        // The save runs in the background, so the test waits for the stored time before it checks
        // the alarm.
        idleUntil("the new time saved", () -> {
            try { return "6:5".equals(plans().get(0).getSelectedTime()); } catch (Exception e) { throw new RuntimeException(e); }
        });
        // The same plan id now has an alarm at the new time; the 07:30 one is no longer what armed
        // returns.
        assertEquals(next(6, 5), armed(alarms, id).triggerAtTime);
        assertEquals(details.formatTime(6, 5), details.binding.note.getText().toString());

        details.binding.container.performClick();                               // PlanDetailsClickListener 2: the reminder off
        AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(details.getString(R.string.stop_plan_dialog_message), ((TextView) stop.findViewById(R.id.message)).getText().toString());
        // Confirming the stop dialog turns the reminder off.
        stop.findViewById(R.id.positiveButton).performClick();
        idleUntil("the reminder off", () -> {
            try { return !plans().get(0).isNotify(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        // A null here shows the plan's alarm was cancelled, not just muted.
        assertEquals(null, armed(alarms, id));
        assertFalse(((SwitchCompat) details.binding.switchView).isChecked());
    }

    @Test
    public void aPlanMarkedCompleteMemorizesItsRangeAndPlansAreDeletedFromTheListOrTheirDetails() throws Exception {
        // Al-Ikhlas is inserted second, so it is the plan the list shows first.
        savePlan("Al-Falaq", at(113, 1, "2026-12-18 00:00:00"), at(113, 5, "2026-12-20 00:00:00"), "6:00", true);
        savePlan("Al-Ikhlas", at(112, 1, "2026-12-18 00:00:00"), at(112, 4, "2026-12-20 00:00:00"), "6:00", true);
        PlanHistoryActivity plans = openPlansFromHome();
        PlanDetailsActivity details = openDetails(plans);                      // the newest first: Al-Ikhlas

        details.binding.image.performClick();                                   // the menu
        // The menu is a popup window, reached through the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvEnglishTranslation).performClick();         // mark complete: PlanDetailsCallback 1, 1
        QuranDataStore quran = new QuranDataStore(app, "quran_data.db");
        // All four ayahs of surah 112 being memorized shows the whole range was marked.
        idleUntil("the range memorized", () -> quran.countMemorizedInSurah(112) == 4);
        assertEquals("100%", details.binding.footer.getText().toString());
        details.binding.icon.performClick();                                    // back to the list

        // The list shows it as completed; a long press asks to delete it (NavActionCallback 7).
        idleUntil("the completed row", () -> row(plans).findViewById(R.id.durationText) != null);
        row(plans).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion runs in the background, so the test waits for one stored plan to remain.
        idleUntil("the completed plan deleted", () -> {
            try { return plans().size() == 1; } catch (Exception e) { throw new RuntimeException(e); }
        });

        details = openDetails(plans);                                           // Al-Falaq
        details.binding.image.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvMalayTranslation).performClick();           // delete: PlanDetailsCallback 1, 2
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting from the details screen finishes that screen.
        idleUntil("the details closed", details::isFinishing);
        assertTrue(plans().isEmpty());
    }

    // ---- reading a plan

    private org.robolectric.android.controller.ServiceController<?> downloads;

    /** A plan row's reading action opens PlanReadV2Activity; the host runs the media and download services it binds. */
    private PlanReadV2Activity openReading(PlanHistoryActivity plans) throws InterruptedException {
        // The second action view opens reading, where the first one opened details.
        row(plans).findViewById(R.id.secondActionView).performClick();           // ActivityActionHandler 0, action 2
        Intent intent = shadowOf(plans).getNextStartedActivity();
        assertEquals(PlanReadV2Activity.class.getName(), intent.getComponent().getClassName());
        // The media service is created by hand and its binder registered, so the reading screen's
        // bind call receives a working connection.
        android.app.Service media = Robolectric.buildService(com.galnenor.memorizealquran.ui.service.MediaService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, media.getClass()), media.onBind(new Intent(app, media.getClass())));
        // The download service is registered for the exact intent the screen binds with.
        downloads = Robolectric.buildService(com.galnenor.memorizealquran.data.file_download_lib.DownloadService.class).create();
        Intent downloadBinding = new Intent(app, downloads.get().getClass());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(downloadBinding,
                downloadBinding.getComponent(), ((android.app.Service) downloads.get()).onBind(downloadBinding));
        PlanReadV2Activity reading = Robolectric.buildActivity(PlanReadV2Activity.class, intent).setup().get();
        // The screen is ready once its ayah info view exists.
        idleUntil("the plan's ayahs", () -> reading.ayahInfoView != null);
        return reading;
    }

    private static View ayahRow(PlanReadV2Activity reading, int position) throws InterruptedException {
        // Row 0 of this list is the surah heading, so ayah rows start at position 1.
        androidx.recyclerview.widget.RecyclerView list = ((ui.binding.ContentBinding) reading.binding.extra).ayahList;
        list.scrollToPosition(position);
        // Scrolling only requests a layout, so the wait lasts until the row's holder exists.
        idleUntil("the rows laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ayahsTappedOnTheReadingScreenAreMarkedMemorized() throws Exception {
        savePlan("Al-Asr", at(103, 1, "2026-12-18 00:00:00"), at(103, 3, "2026-12-20 00:00:00"), "6:00", false);
        PlanHistoryActivity plans = openPlansFromHome();
        // The row names the plan's current place: the surah, then the ayah padded to two digits.
        assertEquals(plans.getString(R.string.plan_position_intro_text) + "Al-'Asr. " + plans.getString(R.string.ayah) + " 01",
                ((TextView) row(plans).findViewById(R.id.planPositionText)).getText().toString());
        PlanReadV2Activity reading = openReading(plans);
        ContentBinding screen = (ContentBinding) reading.binding.extra;
        // With nothing selected, the mark button stays disabled.
        assertFalse(screen.playAllButton.isEnabled());
        ayahRow(reading, 1).performClick();                                     // 103:1 starts the range
        assertTrue(screen.playAllButton.isEnabled());
        // A second tap on the only selected ayah clears the selection and disables the button
        // again.
        ayahRow(reading, 1).performClick();                                     // tapped again: the range is cleared
        assertFalse(screen.playAllButton.isEnabled());
        ayahRow(reading, 1).performClick();
        idle();
        // A tap on the first ayah followed by a tap on the second selects 103:1 to 103:2.
        ayahRow(reading, 2).performClick();                                     // 103:1-2
        assertTrue(screen.playAllButton.isEnabled());
        assertEquals(reading.getString(R.string.label_play_rr2), screen.playLabel.getText().toString());

        // The same button marks the selected range memorized.
        screen.playAllButton.performClick();                                    // PlanReadClickListener 5
        assertEquals(reading.getString(R.string.mark_as_complete_message), ShadowToast.getTextOfLatestToast());
        QuranDataStore quran = new QuranDataStore(app, "quran_data.db");
        assertEquals(2, quran.countMemorizedInSurah(103));
        quran.close();
        // After marking, the selection is cleared and rangeStart goes back to -1.
        assertFalse(screen.playAllButton.isEnabled());
        assertEquals(-1, reading.ayahInfoView.getRangeStart());
        // The Quran-wide number of 103:2, the last ayah marked.
        int last = at(103, 2, "").getAyahNumberInQuran();
        // The plan's current place moves to the last ayah marked, and it is saved in the
        // background.
        idleUntil("the plan's place saved", () -> {
            try { return plans().get(0).getCurrentAt().getAyahNumberInQuran() == last; } catch (Exception e) { throw new RuntimeException(e); }
        });
        assertEquals(2, plans().get(0).getCurrentAt().getAyahNumberInSurah());  // the plan row's ayah
        // Waits until the screen's compute scope has no child jobs left, so its recount has
        // finished before home shows the totals.
        idleUntil("the reader's own recount", () -> !kotlinx.coroutines.JobKt.getJob(reading.computeScope.getCoroutineContext()).getChildren().iterator().hasNext());
        // Pausing and resuming home is what makes it show the totals again.
        homeScreen.pause().resume();                                            // back on home
        assertEquals("2", ((ContentBinding2) homeScreen.get().getHolder().deferred).memorizedCountText.getText().toString());

        // A range already memorized offers repeat instead, and the button marks it to be learned again.
        ayahRow(reading, 2).performClick();
        idle();
        ayahRow(reading, 1).performClick();
        assertEquals(reading.getString(R.string.label_repeat), screen.playLabel.getText().toString());
        screen.playAllButton.performClick();
        assertEquals(reading.getString(R.string.repeat_message), ShadowToast.getTextOfLatestToast());
        quran = new QuranDataStore(app, "quran_data.db");
        // Marking for repeat clears both ayahs, leaving surah 103 with no ayahs memorized.
        assertEquals(0, quran.countMemorizedInSurah(103));
        quran.close();
    }

    @Test
    public void markingAPlanForRepeatLeavesEachJuzTotalTheSumOfItsSurahs() throws Exception {
        savePlan("Al-Asr", at(103, 1, "2026-12-18 00:00:00"), at(103, 3, "2026-12-20 00:00:00"), "6:00", false);
        QuranDataStore quran = new QuranDataStore(app, "quran_data.db");
        // 103:1 and 103:2 are already learned, so selecting them below offers repeat.
        quran.updateMemorizedRange(1, 103, 1, 2);                                // part of the plan already learned
        // All four ayahs of surah 112, which is also in juz 30 and lies outside the plan.
        quran.updateMemorizedRange(1, 112, 1, 4);                                // and more of juz 30
        quran.close();
        PlanReadV2Activity reading = openReading(openPlansFromHome());
        ContentBinding screen = (ContentBinding) reading.binding.extra;
        ayahRow(reading, 1).performClick();
        idle();
        ayahRow(reading, 2).performClick();                                     // 103:1-2
        assertEquals(reading.getString(R.string.label_repeat), screen.playLabel.getText().toString());
        screen.playAllButton.performClick();                                    // PlanReadClickListener 5, for repeat
        assertEquals(reading.getString(R.string.repeat_message), ShadowToast.getTextOfLatestToast());
        idleUntil("the reader's own recount", () -> !kotlinx.coroutines.JobKt.getJob(reading.computeScope.getCoroutineContext()).getChildren().iterator().hasNext());

        // Index 29 is the thirtieth juz, since the list is zero-based.
        JuzzApiModel juz30 = BaseActivity.juzzList.get(29);
        int surahs = 0;
        for (SurahApiModel surah : juz30.getSurahs()) surahs += surah.getMemorizedAyahCount();
        // Only 112's four ayahs remain, because 103:1 to 103:2 were cleared by the repeat.
        assertEquals(4, surahs);                                                // Al-Ikhlas's 4 stay learned
        assertEquals(Integer.valueOf(surahs), juz30.getMemorizedAyahCount());
        // The overall count also ends at 4.
        assertEquals(4, BaseActivity.retryCount);                               // and so does the overall total
    }

    @Test
    public void readingListsThePlansAyahsAndPlaysOneFromTheServer() throws Exception {
        // The previous server property is kept, and its port is reused when set; port 0 lets
        // StubServer pick one. start returns the base URL the app is pointed at.
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", stubs.server.StubServer.start(before == null ? 0 : java.net.URI.create(before).getPort()));
        try {
            savePlan("Al-Asr", at(103, 1, "2026-12-18 00:00:00"), at(103, 3, "2026-12-20 00:00:00"), "6:00", false);
            PlanReadV2Activity reading = openReading(openPlansFromHome());
            // One heading row plus three ayah rows.
            assertEquals(4, reading.planAyahs.size());                           // the surah's heading and 103:1-3
            assertEquals("103:1 " + reading.getString(R.string.to) + " 103:3",
                    ((ui.binding.ContentBinding) reading.binding.extra).rangeView.getText().toString());

            // Makes sure row 1 is laid out before its icons are used.
            ayahRow(reading, 1);
            // A tap on a row's icon reaches the screen's ayah listener (ExperimentsSelectionManager) with its id and row.
            app.ui.handlers.PlanReadAyahListener rowIcons = new app.ui.handlers.PlanReadAyahListener(reading);
            rowIcons.onAyahAction(R.id.btnPranunciation, 1);                        // pin 103:1
            // The pin is written in the background; draining that executor makes the writes finish
            // before the checks.
            com.galnenor.memorizealquran.data.LocalDataTest.drainQueryExecutor();  // the pin is written in the background
            assertEquals(at(103, 1, "").getAyahNumberInQuran(), reading.ayahInfoView.getPinnedAyahNumber());
            // The pin is both shown on the screen and stored in the database.
            assertEquals(at(103, 1, "").getAyahNumberInQuran(),
                    (int) io(() -> com.bumptech.glide.c_2.C().getLatestPinnedAyah()).getAyahNumberInQuran());

            rowIcons.onAyahAction(R.id.btnTranslation, 1);                          // play 103:1
            // Playback starts asynchronously, so the test waits for the player to hold an item.
            idleUntil("the ayah's audio", () -> reading.activePlayer.getCurrentMediaItem() != null);
            String uri = reading.activePlayer.getCurrentMediaItem().playbackProperties.uri.toString();
            // The audio is streamed from the server started above, not from a local file.
            assertTrue(uri, uri.startsWith(stubs.server.StubServer.baseUrl()));
            // The last-read record is also written in the background, so the executor is drained
            // again.
            com.galnenor.memorizealquran.data.LocalDataTest.drainQueryExecutor();
            com.galnenor.memorizealquran.data.database.LastReadModel last =
                    io(() -> ((app.data.ApolloCall) com.bumptech.glide.c_2.C().lastReadDao).getLastRead());
            assertEquals(103, last.getSurahNumber());
            assertEquals(1, last.getNumberinsurah());

            // The whole plan: its surah's recitation is not here yet, so the screen offers to fetch it first.
            ((ui.binding.ContentBinding) reading.binding.extra).playButton.performClick();           // PlanReadClickListener 2
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // NavActionCallback 8
            // A one-element array lets the lambda store the intent it finds, since a local
            // variable used there must stay unchanged.
            Intent[] download = new Intent[1];
            idleUntil("the download started", () -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                // Other started services, such as the media service, are skipped until the
                // download service's intent appears.
                if (next != null && downloads.get().getClass().getName().equals(next.getComponent().getClassName())) download[0] = next;
                return download[0] != null;
            });
            assertEquals(103, download[0].getIntExtra("surah_number", 0));
            assertEquals("zip", download[0].getStringExtra("type"));
            // The host runs the download: the zip is fetched and unpacked into the audio folder, then the plan plays.
            downloads.withIntent(download[0]).startCommand(0, 1);
            // The playback start intent shows the download finished and the plan went on to play.
            idleUntil("the plan's playback", () -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                return next != null && "ACTION_SERVICE_START".equals(next.getAction());
            });
            assertTrue(dc.AppState.audioFolder, dc.AppState.audioFolder.contains("/.byslFile/surahAudio/"));
            // Three files in folder 103, one for each of the plan's ayahs.
            assertEquals(3, new java.io.File(dc.AppState.audioFolder, "103").list().length);
            assertEquals(3, reading.exoPlayer.getMediaItemCount());
            downloads.destroy();                                                // the host ends the service that stopped itself
            reading.exoPlayer.stop();                                           // the shared player is left quiet for later tests
        } finally {
            // The server stops even when an assertion above fails.
            stubs.server.StubServer.stop();
        }
    }

    @Test
    public void playingAPlanThatStartsMidSurahIncludesItsStartingAyah() throws Exception {
        savePlan("Al-Falaq to An-Nas", at(113, 2, "2026-12-18 00:00:00"), at(114, 3, "2026-12-20 00:00:00"), "6:00", false);
        // Each pair is a surah and its ayah count, and every ayah gets an empty file of its own.
        for (int[] surah : new int[][]{{113, 5}, {114, 6}})                      // both recitations already on disk
            for (int ayah = 1; ayah <= surah[1]; ayah++) {
                java.io.File audio = new java.io.File(dc.AppState.audioFolder, String.format(Locale.US, "%03d/", surah[0])
                        + com.galnenor.memorizealquran.utils.VariousTask.INSTANCE.getFormatAyahNo(surah[0], ayah) + ".mp3");
                // The single | runs both calls: mkdirs is true only for a surah's first ayah,
                // while createNewFile is true for each new file.
                assertTrue(audio.getParentFile().mkdirs() | audio.createNewFile());
            }
        PlanReadV2Activity reading = openReading(openPlansFromHome());
        ((ui.binding.ContentBinding) reading.binding.extra).playButton.performClick();               // PlanReadClickListener 2
        // Four ayahs from 113 and three from 114, with no download needed because the files exist.
        assertEquals(4 + 3, reading.exoPlayer.getMediaItemCount());                // 113:2-5 and 114:1-3
        // The first item is 113:2, the plan's start, written as a three-digit surah followed by a
        // three-digit ayah.
        assertEquals("113002", reading.exoPlayer.getMediaItemAt(0).mediaId);
        reading.exoPlayer.stop();                                               // the shared player is left quiet for later tests
    }
}
