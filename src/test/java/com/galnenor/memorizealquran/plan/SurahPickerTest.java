package com.galnenor.memorizealquran.plan;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import app.bookmarkui.AddPlanFragment;
import app.data2.QuranDataStore;
import app.store.AppDataStore;

import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * AddPlanFragment's start and end pickers (ActionClickListener 0 and 3): turning the surah wheel refills
 * the ayah wheel (from the start ayah for the start surah, from 1 for others); confirm hands
 * SurahSelectionAction (juz, surah, ayah number in the Quran, ayah in surah, Quran index) of that ayah.
 */
@RunWith(RobolectricTestRunner.class)
public class SurahPickerTest {

    /** Calls the wheel's listener as a scroll to position would, then lets the debounced refill run. */
    private static void turn(Wheel3DView wheel, int position) {
        wheel.getOnWheelChangedListener().onItemChanged(wheel, position, wheel.items.get(position));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void pick(View opener, int surahPosition, int ayahPosition) {
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        turn(dialog.findViewById(2131363047), surahPosition);
        turn(dialog.findViewById(2131363049), ayahPosition);
        dialog.findViewById(2131362834).performClick();
    }

    private static int[] expected(QuranDataStore db, int surah, int ayah) {
        Cursor c = db.database.rawQuery("select id,number_in_quran,juz_number from quran_data where surah_number=? and ayah_number=?",
                new String[]{String.valueOf(surah), String.valueOf(ayah)});
        c.moveToFirst();
        int[] row = {c.getInt(2), surah, c.getInt(1), ayah, c.getInt(0)};
        c.close();
        return row;
    }

    @Test
    public void startAndEndPickersHandTheTurnedAyahToTheFragment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("quran_data.db");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("imported_db/quran_data.db");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        AppDataStore.getSurahList().clear();
        AppDataStore.getSurahList().addAll(VariousTask.INSTANCE.parseStrToSurah(
                VariousTask.INSTANCE.getJsonDataFromAsset(context, "imported_json/surah_listing.json")));
        PlanHistoryActivity activity = Robolectric.buildActivity(PlanHistoryActivity.class).setup().get();
        activity.binding.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddPlanFragment fragment = (AddPlanFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CreatePlanBottomSheetFragment");

        // start picker from 1:1: second surah (2), fifth ayah (2:5)
        pick(fragment.binding.previousButton, 1, 4);
        assertArrayEquals(expected(fragment.databaseHelper, 2, 5), new int[]{fragment.startMinute, fragment.endHour,
                fragment.endMinute, fragment.dayStart, fragment.startHour});

        // end picker from 2:5: the start surah lists 5, 6, 7 ... so the third entry is 2:7
        pick(fragment.binding.nextButton, 0, 2);
        assertArrayEquals(expected(fragment.databaseHelper, 2, 7), new int[]{fragment.selectedStart, fragment.selectedEnd,
                fragment.selectedMax, fragment.selectedRepeat, fragment.dayEnd});

        // another surah lists from 1: 3:3
        pick(fragment.binding.nextButton, 1, 2);
        assertArrayEquals(expected(fragment.databaseHelper, 3, 3), new int[]{fragment.selectedStart, fragment.selectedEnd,
                fragment.selectedMax, fragment.selectedRepeat, fragment.dayEnd});
    }
}
