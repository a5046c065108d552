/*
 * Marks ayah ranges through QuranDataStore, shifts their stamps relative to today's midnight,
 * opens ProgressDetailsActivity and reads its list as strings built by binding each adapter row by
 * hand. setUp gives every test a fresh copy of the bundled database and surah list, so marks never
 * carry over. open waits for the view model's data before rows are read. The tests cover the edges
 * of the day, week and month windows, ordering by newest mark, the percentage, the empty image,
 * sharing and back.
 */
package com.galnenor.memorizealquran.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data2.QuranDataStore;
import app.store.AppDataStore;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.ProgressDetailsActivity;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * ProgressDetailsActivity: the day / week / month lists of surahs whose ayahs were marked (SurahLoader over
 * QuranDataStore.getRecentSurahs), each row's memorized percentage, sharing a screenshot, back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressDetailsTest {
    /**
     * The day test reads characters 11 to 16 of a stamp the store wrote as HH:mm, the same layout
     * this format produces, so rewritten stamps read like the store's own.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private Context context;
    private QuranDataStore store;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // as on first run: the bundled quran_data.db is copied to the database path, the surah listing loaded
        File db = context.getDatabasePath("quran_data.db");
        db.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("imported_db/quran_data.db");
             FileOutputStream out = new FileOutputStream(db)) {
            in.transferTo(out);
        }
        // The surah list is static; clearing it first stops it from doubling across tests.
        AppDataStore.getSurahList().clear();
        AppDataStore.getSurahList().addAll(VariousTask.INSTANCE.parseStrToSurah(
                VariousTask.INSTANCE.getJsonDataFromAsset(context, "imported_json/surah_listing.json")));
        store = new QuranDataStore(context, "quran_data.db");
    }

    /** Marks ayahs as the reader does, then moves the mark's time back to {@code when}. */
    private void markAt(int surah, int from, int to, Calendar when) {
        // A first argument of 1 marks the range and 0 unmarks it, as the percentage test shows.
        store.updateMemorizedRange(1, surah, from, to);
        // The stamp goes on every ayah of the surah, marked or not, not just from..to.
        store.database.execSQL("UPDATE quran_data SET updated_at = ? WHERE surah_number = ?",
                new Object[]{FORMAT.format(when.getTime()), surah});
    }

    /**
     * Midnight today, then days, then months, then seconds: (0, 0, -1) is 23:59:59 yesterday, one
     * second before the day window; (-10, 0, 29100) is 08:05 ten days ago.
     */
    private static Calendar midnightPlus(int days, int months, int seconds) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.SECOND, seconds);
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProgressDetailsActivity open() {
        ProgressDetailsActivity activity = Robolectric.buildActivity(ProgressDetailsActivity.class,
                new Intent(context, ProgressDetailsActivity.class)).setup().get();
        // The data arrives off the main thread, so the looper is idled in 50 ms steps for up to
        // five seconds; if it never comes, the later assertions fail.
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.liveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A final idle lets the observer hand the data to the adapter before rows are read.
        idle();
        return activity;
    }

    /** The shown list's rows, each bound by the screen's adapter, as "name | time | percent". */
    private static List<String> rows(ProgressDetailsActivity activity) {
        RecyclerView recycler = activity.binding.recycler;
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = row(recycler, i);
            rows.add(((TextView) row.findViewById(R.id.surahNumberText)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.materialTextView_0499)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.materialTextView_0459)).getText());
        }
        return rows;
    }

    private static View row(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // Rows are created and bound straight from the adapter, so rows outside the laid-out area
        // are read too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> names(ProgressDetailsActivity activity) {
        List<String> names = new ArrayList<>();
        for (String row : rows(activity)) {
            // The name is the text before the first separator.
            names.add(row.substring(0, row.indexOf(" | ")));
        }
        return names;
    }

    private static void click(ProgressDetailsActivity activity, View button) {
        button.performClick();
        idle();
    }

    @Test
    public void dayViewListsTodaysSurahWithItsMemorizedShare() {
        store.updateMemorizedRange(1, 1, 1, 3);
        // Al-Baqarah is stamped one second before midnight, so only Al-Fatihah, marked now, is in
        // the day list.
        markAt(2, 1, 5, midnightPlus(0, 0, -1));
        ProgressDetailsActivity activity = open();

        List<String> rows = rows(activity);
        assertEquals(1, rows.size());
        android.database.Cursor stamp = store.database.rawQuery(
                "SELECT updated_at FROM quran_data WHERE surah_number = ? AND ayah_number = ?", new String[]{"1", "1"});
        stamp.moveToFirst();
        // The expected time comes from the stamp of 1:1 in 12-hour form: 13:05 gives 01:05 pm and
        // 00:30 gives 12:30 am.
        String[] hm = stamp.getString(0).substring(11, 16).split(":");
        stamp.close();
        int hour = Integer.parseInt(hm[0]);
        String time = String.format(Locale.ENGLISH, "%02d:%s %s", hour % 12 == 0 ? 12 : hour % 12, hm[1],
                hour < 12 ? "am" : "pm");
        // Three of Al-Fatihah's seven ayahs is 42.86 percent, shown as 42 with the fraction
        // dropped.
        assertEquals("Al-Fatihah | Today " + time + " | 42%", rows.get(0));
        ProgressBar bar = row(activity.binding.recycler, 0).findViewById(R.id.progressBar);
        // The bar's maximum is the surah's ayah count and its progress the marked count.
        assertEquals(7, bar.getMax());
        assertEquals(3, bar.getProgress());

        click(activity, activity.binding.btnWeek);
        // Going to the week view and back must bring back the day list.
        click(activity, activity.binding.btnDay);
        assertEquals(Arrays.asList("Al-Fatihah"), names(activity));
    }

    @Test
    public void weekViewHoldsTheLastSevenDaysFromMidnight() {
        store.updateMemorizedRange(1, 1, 1, 1);
        // Midnight six days ago is the earliest instant in the week, so surah 2 is in and surah 3,
        // one second earlier, is out.
        markAt(2, 1, 1, midnightPlus(-6, 0, 0));
        markAt(3, 1, 1, midnightPlus(-6, 0, -1));
        ProgressDetailsActivity activity = open();

        click(activity, activity.binding.btnWeek);
        // Al-Fatihah, marked now, comes before the older Al-Baqarah.
        assertEquals(Arrays.asList("Al-Fatihah", "Al-Baqarah"), names(activity));
    }

    @Test
    public void monthViewHoldsTheLastMonthFromMidnightWithDatedRows() {
        // Ten days ago is inside the month, midnight a month ago is its first instant, and one
        // second before that keeps surah 4 out.
        markAt(2, 1, 2, midnightPlus(-10, 0, 8 * 3600 + 5 * 60));
        markAt(3, 1, 1, midnightPlus(0, -1, 0));
        markAt(4, 1, 1, midnightPlus(0, -1, -1));
        ProgressDetailsActivity activity = open();

        click(activity, activity.binding.btnMonth);
        assertEquals(Arrays.asList("Al-Baqarah", "Ali 'Imran"), names(activity));
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(midnightPlus(-10, 0, 0).getTime());
        // Rows older than today show the date before the time; two marked ayahs are under one
        // percent of Al-Baqarah, so it shows 0%.
        assertEquals("Al-Baqarah | " + date + ", 08:05 am | 0%", rows(activity).get(0));
    }

    @Test
    public void aSurahIsOrderedAndTimedByItsNewestMarkedAyah() {
        // Al-Fatihah is stamped three days ago and Al-Baqarah two days ago, so without the next
        // update Al-Baqarah would be listed first.
        markAt(1, 1, 3, midnightPlus(-3, 0, 0));
        markAt(2, 1, 1, midnightPlus(-2, 0, 0));
        // Al-Fatihah's third ayah is marked again, later than Al-Baqarah; its first two stay older.
        store.database.execSQL("UPDATE quran_data SET updated_at = ? WHERE surah_number = 1 AND ayah_number = 3",
                new Object[]{FORMAT.format(midnightPlus(-1, 0, 9 * 3600 + 30 * 60).getTime())});
        ProgressDetailsActivity activity = open();

        click(activity, activity.binding.btnWeek);
        assertEquals(Arrays.asList("Al-Fatihah", "Al-Baqarah"), names(activity));
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(midnightPlus(-1, 0, 0).getTime());
        // The row's time is that of ayah 3, the newest, not of the older first two.
        assertEquals("Al-Fatihah | " + date + ", 09:30 am | 42%", rows(activity).get(0));
    }

    @Test
    public void percentageCountsOnlyAyahsStillMarkedAndNothingMarkedShowsTheEmptyImage() {
        ProgressDetailsActivity empty = open();
        // With nothing marked the list is empty and the empty image shows.
        assertEquals(0, empty.binding.recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.binding.image.getVisibility());

        store.updateMemorizedRange(1, 1, 1, 7);
        // Ayahs 1 to 7 are marked, then 5 to 7 unmarked, leaving four of seven: 57.14 percent,
        // shown as 57.
        store.updateMemorizedRange(0, 1, 5, 7);
        ProgressDetailsActivity activity = open();
        assertEquals(View.GONE, activity.binding.image.getVisibility());
        assertTrue(rows(activity).get(0), rows(activity).get(0).startsWith("Al-Fatihah | ")
                && rows(activity).get(0).endsWith(" | 57%"));
    }

    @Test
    public void shareSendsTheScreenshotThroughTheFileProvider() {
        ProgressDetailsActivity alone = open();
        click(alone, alone.binding.badge);
        // With no activity taking an image send, nothing starts and an "Error" toast is shown
        // instead.
        assertNull("no app takes an image", shadowOf(alone).getNextStartedActivity());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());

        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        ComponentName target = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(target, filter);
        // A fresh screen is opened after the share target exists.
        ProgressDetailsActivity activity = open();
        click(activity, activity.binding.badge);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot goes out as a FileProvider content URI under the app's authority, not as
        // a file path.
        assertEquals("com.galnenor.memorizealquran.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/progress_ss.png"));
        // The PNG must have been written, with content, under the screenshots folder of that
        // external files directory.
        assertTrue(new File(context.getExternalFilesDir(".byslFile"), "screenshots/progress_ss.png").length() > 0);
    }

    @Test
    public void backClosesTheScreen() {
        ProgressDetailsActivity activity = open();
        // The icon acts as back and must finish the activity.
        click(activity, activity.binding.icon);
        assertTrue(activity.isFinishing());
    }
}
