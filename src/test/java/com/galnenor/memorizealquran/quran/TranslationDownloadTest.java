/*
 * Drives a translation download end to end under Robolectric against StubServer, from the drawer's
 * translations page to the reader. openTheTranslationsPage starts home, clicks the drawer row and
 * builds PageHolderActivity from the intent that click recorded, returning the page's first
 * fragment. Each test waits for the server's list to fill the fragment's offered rows, taps a
 * download icon, and runs DownloadService from the next started intent. The row's model then moves
 * from getDownloadedModels, which holds the rows still offered, to getAvailableModels. The first
 * test then selects that translation and reads the reader's first ayah caption; the second checks
 * that a second tap during a download is not started after it.
 */
package com.galnenor.memorizealquran.quran;

import static com.galnenor.memorizealquran.quran.QuranScreens.idle;
import static com.galnenor.memorizealquran.quran.QuranScreens.idleUntil;
import static com.galnenor.memorizealquran.quran.QuranScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quarelia.TranslationListFragment;
import app.ui.adapters.PageViewHolder;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;
import com.galnenor.memorizealquran.databinding.ItemReciteSurahNewBinding;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PageHolderActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.TranslationModel;
import dc.AppState;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import ui.binding.ContentBinding;
import ui.binding.StatsBinding;

/** A translation downloaded from the translations page (drawer MMCL 15), chosen there, and read in the reader. */
@RunWith(RobolectricTestRunner.class)
public class TranslationDownloadTest {
    @After
    public void stop() { StubServer.stop(); }

    /** Home, then the drawer's translations row (MMCL 15), which opens the page's list. */
    private static TranslationListFragment openTheTranslationsPage(QuranScreens screens) {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Drains the tasks that setup posted to the main looper before the drawer binding is read
        // and clicked.
        idle();
        ((StatsBinding) home.getHolder().parent).row13.performClick();             // MMCL 15
        // Robolectric records started activities but does not launch them, so the intent the click
        // left on screens.host is built into the page here; the list is the first fragment in that
        // page's manager.
        PageHolderActivity page = Robolectric.buildActivity(PageHolderActivity.class, screens.host.getNextStartedActivity()).setup().get();
        return (TranslationListFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aDownloadedTranslationChosenOnItsPageIsTheReadersText() throws Exception {
        AppState.INSTANCE.setDownloading(false);                                       // as in a new process: no download running
        QuranScreens screens = new QuranScreens().withServer();
        TranslationListFragment list = openTheTranslationsPage(screens);
        // The list arrives from the server off the main thread, so idleUntil keeps running looper
        // tasks until the offered list is non-empty.
        idleUntil("the server's list", () -> !list.getDownloadedModels().isEmpty());
        // offered holds the translations that can still be downloaded, downloaded those already on
        // the device; both come from the fragment's getPresenceClock object.
        RecyclerView offered = list.getPresenceClock().downloadRecycler, downloaded = list.getPresenceClock().translationRecycler;
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null before that.
        layOut(offered);
        // The model and its tag are kept before the tap because the row leaves this list once its
        // download ends.
        TranslationModel model = list.getDownloadedModels().get(0);
        String tag = model.getTnAuthorTag();
        offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadImageView).performClick();
        // Takes the service intent the tap started, checks its action, and runs the service so the
        // download proceeds.
        screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD");
        // The download counts as finished when the model appears among the downloaded rows, which
        // happens only after the service has written the file.
        idleUntil("the row among the downloaded", () -> list.getAvailableModels().contains(model));
        assertFalse(list.getDownloadedModels().contains(model));
        // File.length() is 0 for a missing file, so this checks both that the file named by the
        // tag exists in the database directory and that it has content.
        assertTrue(new File(AppState.INSTANCE.getDatabaseDirectory(), tag).length() > 0);
        screens.downloads.destroy();                                                  // the host ends the service that stopped itself

        layOut(downloaded);
        // The row is found by index because the downloaded list holds other translations besides
        // this one.
        int row = list.getAvailableModels().indexOf(model);
        downloaded.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.button).performClick();     // its radio button
        // The radio button's click stores the tag as the selected translation, which the reader
        // later uses for its captions.
        assertEquals(tag, PreferenceManager.INSTANCE.getSelectedTnLnTag());

        AlQuranLandingActivity landing = screens.openAlQuran();
        RecyclerView surahs = landing.findViewById(R.id.recyclerViewSurah);
        surahs.findViewHolderForAdapterPosition(0).itemView.performClick();           // Al-Fatihah
        // The surah row starts the reader for a result; the shadow holds that intent so the reader
        // can be built from it.
        Intent intent = shadowOf(landing).getNextStartedActivityForResult().intent;
        QuranRecitationActivityV2 reader = Robolectric.buildActivity(QuranRecitationActivityV2.class, intent).setup().get();
        // The reader's adapter is assigned after setup returns, so its presence marks the ayahs as
        // loaded.
        idleUntil("the ayahs", () -> reader.ayahAdapter != null);
        RecyclerView ayahs = ((ContentBinding) reader.binding.deferred).ayahRecyclerView;
        layOut(ayahs);
        ItemReciteSurahNewBinding first = (ItemReciteSurahNewBinding) ((PageViewHolder) ayahs.findViewHolderForAdapterPosition(0)).binding;
        // The expected caption is the chosen translation's author name followed by surah and ayah,
        // so 1:1 for Al-Fatihah's first ayah.
        assertEquals(model.getTnAuthorName() + " 1:1", first.caption.getText().toString());
    }

    @Test
    public void aTapOnAnotherRowDuringADownloadLeavesTheFirstAsTheOneDownloaded() throws Exception {
        AppState.INSTANCE.setDownloading(false);
        QuranScreens screens = new QuranScreens().withServer();
        TranslationListFragment list = openTheTranslationsPage(screens);
        // Two offered rows are needed so two different translations can be tapped.
        idleUntil("the server's list", () -> list.getDownloadedModels().size() > 1);
        RecyclerView offered = list.getPresenceClock().downloadRecycler;
        layOut(offered);
        TranslationModel a = list.getDownloadedModels().get(0), b = list.getDownloadedModels().get(1);
        View tapA = offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadImageView);
        View tapB = offered.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.downloadImageView);
        // The first tap starts A's download; B's tap follows before any looper task has run.
        tapA.performClick();
        tapB.performClick();                                                          // while A downloads: only a toast
        screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD");
        // Waits on the fragment's downloading flag rather than on A moving lists, so the checks
        // below also cover whether B started.
        idleUntil("A's download to end", () -> !list.isDownloading());
        screens.downloads.destroy();
        // A has moved to the downloaded list while B is still offered, and only A's file was
        // written.
        assertTrue(list.getAvailableModels().contains(a));
        assertFalse(list.getDownloadedModels().contains(a));
        assertFalse(list.getAvailableModels().contains(b));
        assertTrue(list.getDownloadedModels().contains(b));
        assertTrue(new File(AppState.INSTANCE.getDatabaseDirectory(), a.getTnAuthorTag()).length() > 0);
    }
}
