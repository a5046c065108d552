/*
 * Exercises the Al Quran list screen opened through QuranScreens.openAlQuran, using its idle,
 * idleUntil and layOut helpers. The surah options sheet toggles memorized status and favourites:
 * memorized counts are read from quran_data.db through a fresh QuranDataStore, and favourites
 * through MemorizeDao on a worker thread. Further tests expand a juz on the juz tab and open the
 * reader from one of its surahs, and check that back from a notification-opened list returns home.
 */
package com.galnenor.memorizealquran.quran;

import static com.galnenor.memorizealquran.quran.QuranScreens.idle;
import static com.galnenor.memorizealquran.quran.QuranScreens.idleUntil;
import static com.galnenor.memorizealquran.quran.QuranScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmarkui.SurahDetailFragment;
import app.data.MemorizeDao;
import app.data2.QuranDataStore;
import app.surah.JuzListFragment;
import app.ui.adapters.SurahRowHolder;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Al Quran list: the options sheet, the juz tab and back. */
@RunWith(RobolectricTestRunner.class)
public class AlQuranListTest {

    private static int memorizedIn(int surah) {
        // Opens its own store on quran_data.db and closes it in finally, even if the count throws.
        QuranDataStore store = new QuranDataStore(RuntimeEnvironment.getApplication(), "quran_data.db");
        try { return store.countMemorizedInSurah(surah); } finally { store.close(); }
    }

    @Test
    public void theSheetMarksASurahMemorizedAndAddsItToTheFavourites() throws Exception {
        AlQuranLandingActivity landing = new QuranScreens().openAlQuran();
        RecyclerView list = landing.findViewById(R.id.recyclerViewSurah);
        ((View) ((SurahRowHolder) list.findViewHolderForAdapterPosition(1)).binding.bottomRightCorner).performClick();  // Al-Baqarah
        idle();
        SurahDetailFragment sheet = (SurahDetailFragment) landing.getSupportFragmentManager().findFragmentByTag("memorizeBottomSheetFragment");
        sheet.binding.memorizedCheck.performClick();                               // SurahActionHandler 2, case 1
        // Asserted with no idling after the click, so marking the surah memorized writes its ayahs
        // at once.
        assertEquals(286, memorizedIn(2));
        sheet.binding.favoriteButton.performClick();                               // case 6
        MemorizeDao dao = com.bumptech.glide.c_2.C();
        // The favourite is saved asynchronously, so the query is polled until one row appears.
        idleUntil("the favourite", () -> favourites(dao).size() == 1);
        assertEquals(2, (int) favourites(dao).get(0).getSurahNumber());

        // A second tap on the same check unmarks the surah, leaving none of its ayahs memorized.
        sheet.binding.memorizedCheck.performClick();                               // case 2: no longer memorized
        assertEquals(0, memorizedIn(2));
    }

    private static List<SurahFavoriteModel> favourites(MemorizeDao dao) {
        try {
            // Run on a separate thread because Room refuses queries on the main thread.
            return Executors.newSingleThreadExecutor().submit(() -> (List<SurahFavoriteModel>) dao.getAllSurahFavorites()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSurahPickedUnderItsJuzOpensTheReaderAtTheJuzStart() throws Exception {
        AlQuranLandingActivity landing = new QuranScreens().openAlQuran();
        // Switches to the juz tab without animation. The idle and layout that follow let its
        // fragment be created and attached.
        landing.binding.viewPager.setCurrentItem(1, false);
        idle();
        layOut(landing.getWindow().getDecorView());
        JuzListFragment[] juz = new JuzListFragment[1];
        idleUntil("the juz list", () -> {
            // Scans every attached fragment, since the juz fragment has no tag to look it up by.
            for (Object f : landing.getSupportFragmentManager().getFragments()) if (f instanceof JuzListFragment) juz[0] = (JuzListFragment) f;
            // Ready once the adapter reports all 30 juz.
            return juz[0] != null && juz[0].adapter != null && juz[0].adapter.a() == 30;
        });
        RecyclerView juzList = juz[0].binding.recyclerView;
        layOut(juzList);
        RecyclerView[] surahs = new RecyclerView[1];
        idleUntil("juz 2's surahs", () -> {
            // Laid out again on every poll so the row's current state and any nested list are
            // measured.
            layOut(juzList);
            View row = juzList.findViewHolderForAdapterPosition(1).itemView;
            // Juz 2 opens its surahs; home's loader, still running, may refill the list closed: tap it again then.
            java.util.List<?> juzs = juz[0].adapter.juzs;
            // Tapping only while juz 2 is closed, so a second tap never closes it again.
            if (juzs.size() > 1 && !((com.galnenor.memorizealquran.ui.models.JuzzApiModel) juzs.get(1)).isSelected()) row.performClick();
            surahs[0] = row.findViewById(R.id.badge);
            layOut(surahs[0]);
            // Done once the nested surah list under juz 2 has bound its first row.
            return surahs[0].findViewHolderForAdapterPosition(0) != null;
        });
        surahs[0].findViewHolderForAdapterPosition(0).itemView.performClick();     // SelectionHandler: the reader
        // The reader is started for a result, so it is read from the for-result record.
        Intent reader = shadowOf(landing).getNextStartedActivityForResult().intent;
        assertEquals(QuranRecitationActivityV2.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, reader.getIntExtra("surah_number", 0));
        // The reader should open at the juz's start, the given ayah in surah 2, rather than at the
        // surah's first ayah.
        assertEquals(142, reader.getIntExtra("lastReadAyah", 0));
    }

    @Test
    public void backFromAListOpenedByTheNotificationGoesHome() throws Exception {
        new QuranScreens().openAlQuran();
        // The isFromService extra marks a launch from the notification.
        Intent fromService = new Intent(RuntimeEnvironment.getApplication(), AlQuranLandingActivity.class).putExtra("isFromService", true);
        AlQuranLandingActivity landing = Robolectric.buildActivity(AlQuranLandingActivity.class, fromService).setup().get();
        ((View) landing.binding.primaryIcon).performClick();                       // LandingClickListener 0
        assertEquals(MainActivityV2.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        // Back both starts home and finishes this screen.
        assertTrue(landing.isFinishing());
    }
}
