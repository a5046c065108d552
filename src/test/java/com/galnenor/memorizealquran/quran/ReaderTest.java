/*
 * Robolectric tests of QuranRecitationActivityV2 opened for surah 1 from the Al Quran list,
 * covering ayah rows and translations, range selection and marking as memorized, the range wheel,
 * the settings drawer, the reciter picker and whole-surah audio. openAlFatihah stores the activity
 * in reader, which the content, ayahList and row helpers read, so it has to run before they are
 * used. Only the tests that call withServer start StubServer, and each stops it in its own finally
 * block, since this class has no @After. Row view holders exist only after layOut, so the list is
 * laid out again after any tap that refreshes it.
 */
package com.galnenor.memorizealquran.quran;

import static com.galnenor.memorizealquran.quran.QuranScreens.idle;
import static com.galnenor.memorizealquran.quran.QuranScreens.idleUntil;
import static com.galnenor.memorizealquran.quran.QuranScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data2.QuranDataStore;
import app.ui.wheel.AbstractWheelView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;
import com.galnenor.memorizealquran.databinding.ItemReciteSurahNewBinding;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;
import com.galnenor.memorizealquran.ui.service.MediaService;

import app.ui.adapters.LinearItemViewHolder;
import app.ui.adapters.PageViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.galnenor.memorizealquran.utils.VariousTask;
import stubs.server.StubServer;
import ui.binding.ContentBinding;
import ui.binding.SettingsBinding;

/** The reader, opened from Al-Fatihah's row in the Al Quran list. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Set by openAlFatihah; the helpers below reach the reader's bindings through it.
     */
    private QuranRecitationActivityV2 reader;

    /**
     * Goes home, opens the Al Quran list and taps Al-Fatihah's row, then builds the reader from
     * the intent the list started for a result.
     */
    private QuranRecitationActivityV2 openAlFatihah() throws InterruptedException {
        AlQuranLandingActivity landing = new QuranScreens().openAlQuran();
        RecyclerView list = landing.findViewById(R.id.recyclerViewSurah);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();          // ActionHandler3 7
        Intent intent = shadowOf(landing).getNextStartedActivityForResult().intent;
        // The row passes its surah number; a result of 0 would mean the extra is missing.
        assertEquals(1, intent.getIntExtra("surah_number", 0));
        ActivityController<QuranRecitationActivityV2> controller = Robolectric.buildActivity(QuranRecitationActivityV2.class, intent).setup();
        reader = controller.get();
        // Waits for the ayahs to load off the main thread, then lays the list out so its rows
        // exist.
        idleUntil("the ayahs", () -> reader.ayahAdapter != null);
        layOut(ayahList());
        return reader;
    }

    private ContentBinding content() { return (ContentBinding) reader.binding.deferred; }
    private RecyclerView ayahList() { return content().ayahRecyclerView; }
    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers lay
     * the list out first.
     */
    private ItemReciteSurahNewBinding row(int position) {
        return (ItemReciteSurahNewBinding) ((PageViewHolder) ayahList().findViewHolderForAdapterPosition(position)).binding;
    }
    /**
     * Counts the memorized ayahs of surah 1 directly in the database file and closes the store
     * even if the count throws.
     */
    private static int memorizedInAlFatihah() {
        QuranDataStore store = new QuranDataStore(RuntimeEnvironment.getApplication(), "quran_data.db");
        try { return store.countMemorizedInSurah(1); } finally { store.close(); }
    }

    @Test
    public void theAyahsShowWithTheirTranslationAndATappedRangeIsMarkedMemorized() throws Exception {
        openAlFatihah();
        assertEquals("Al-Fatihah", content().surahNameText.getText().toString());
        assertEquals(7, reader.ayahAdapter.getItems().size());
        assertTrue(row(0).caption.getText().toString().startsWith("In the name of Allah"));
        assertEquals(View.VISIBLE, row(0).caption.getVisibility());
        assertFalse(row(0).title.getText().toString().isEmpty());

        ayahList().findViewHolderForAdapterPosition(0).itemView.performClick();   // a range from ayah 1 ...
        idle();
        // The first tap refreshes the list, and a tap made before the next layout is ignored (see
        // aSecondQuickTapOnAnAyahBeforeTheListIsLaidOutAgainIsIgnored), so the list is laid out
        // again.
        layOut(ayahList());
        ayahList().findViewHolderForAdapterPosition(2).itemView.performClick();   // ... to ayah 3
        idle();
        // With a range selected, the mark button is enabled.
        assertTrue(content().nextButtonLayout.isEnabled());
        content().nextButtonLayout.performClick();                                 // RecitationClickListener: mark memorized
        assertEquals(reader.getString(R.string.marked_as_memorized), ShadowToast.getTextOfLatestToast());
        // Positions 0 through 2 are ayahs 1 to 3, so three ayahs are stored.
        assertEquals(3, memorizedInAlFatihah());
        // The reader reports RESULT_OK to the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        // Index 2 is ayah 3, inside the range; index 3 is ayah 4, outside it.
        assertTrue(reader.ayahAdapter.getItems().get(2).isMemorized());
        assertFalse(reader.ayahAdapter.getItems().get(3).isMemorized());
    }

    @Test
    public void theWheelNarrowsTheListToTheChosenAyahs() throws Exception {
        openAlFatihah();
        content().selectionLayout.performClick();                                  // RecitationClickListener 6
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Wheel3DView from = dialog.findViewById(R.id.fromWheel), to = dialog.findViewById(R.id.toWheel);
        // The to wheel offers all 7 ayahs.
        assertEquals(7, ((AbstractWheelView) to).getItemSize());
        // Wheel indices are zero-based: index 1 is ayah 2 and index 3 is ayah 4.
        from.getOnWheelChangedListener().onItemChanged(from, 1, null);            // the user turns the wheels to 2 ... 4
        to.getOnWheelChangedListener().onItemChanged(to, 3, null);
        dialog.findViewById(R.id.materialTextView_0412).performClick();                       // MultiActionHandler 2
        idle();
        assertFalse(dialog.isShowing());
        // Ayahs 2, 3 and 4 remain, with ayah 2 first.
        assertEquals(3, reader.ayahAdapter.getItems().size());
        assertEquals(Integer.valueOf(2), reader.ayahAdapter.getItems().get(0).getNumberInSurah());
        // Both ends are padded to two digits and joined by the seekBar_to string.
        assertEquals("02 " + reader.getString(R.string.seekBar_to) + " 04", content().ayahRangeText.getText().toString());
    }

    @Test
    public void theSettingsDrawerTurnsTheTranslationOff() throws Exception {
        openAlFatihah();
        content().previousCard.performClick();                                      // RecitationClickListener 5
        // The drawer slides open over several frames, so settle draws a second of them before
        // isDrawerOpen is checked.
        QuranScreens.settle(reader);
        assertTrue(((DrawerLayout) reader.binding.optional).isDrawerOpen(Gravity.END));
        SettingsBinding settings = (SettingsBinding) reader.binding.parent;
        ((SwitchCompat) settings.switchB).setChecked(!PreferenceManager.INSTANCE.isTranslationEnabled());   // RecitationCheckListener 1
        idle();
        // Rows are rebound on the next layout, so the caption's visibility is read after it.
        layOut(ayahList());
        assertFalse(PreferenceManager.INSTANCE.isTranslationEnabled());
        assertEquals(View.GONE, row(0).caption.getVisibility());

        content().menuCard.performClick();                                          // RecitationClickListener 4: back
        // The back card finishes the reader.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void draggingTheDrawersFontBarToTwentyShowsSmallAndSavesSixteen() throws Exception {
        openAlFatihah();
        SettingsBinding settings = (SettingsBinding) reader.binding.parent;
        settings.seekBar.setProgress(20);                                           // the user's drag: p_2 17
        assertEquals(reader.getString(R.string.fontSize_tiny), settings.label2.getText().toString());
        assertEquals(16, PreferenceManager.INSTANCE.getArabicFontSize());
        assertEquals(16, reader.ayahAdapter.arabicFontSize);
    }

    @Test
    public void aReciterChosenFromTheServersListIsWhereItsAudioIsFetchedAndKept() throws Exception {
        new QuranScreens().withServer();
        try {
            openAlFatihah();
            ((View) ((SettingsBinding) reader.binding.parent).footer).performClick();  // RecitationClickListener 2
            RecyclerView[] reciters = new RecyclerView[1];
            // The one-element array lets the lambda hand back the list it found; the wait ends
            // once the dialog's list holds all 3 reciters.
            idleUntil("the reciters", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && (reciters[0] = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.reciterRv)) != null
                    && reciters[0].getAdapter() != null && reciters[0].getAdapter().getItemCount() == 3);
            // Laid out so that position 1 has a view holder to click.
            layOut(reciters[0]);
            ((View) ((LinearItemViewHolder) reciters[0].findViewHolderForAdapterPosition(1)).binding.itemText).performClick();  // ReciterCallback 1, then 0
            idle();
            // Choosing the second reciter saves its name and both its surah and zip path names.
            PreferenceManager prefs = PreferenceManager.INSTANCE;
            assertEquals("Abdul Basit Abdus Samad", prefs.getPrefSelectedReciterName());
            assertEquals("ar-audio-abdulbasit-64kbps", prefs.getPrefReciterSurah());
            assertEquals("ar-audio-abdulbasit-zip", prefs.getPrefReciterZip());
            // The drawer's label shows the new reciter's name.
            assertEquals("Abdul Basit Abdus Samad", ((SettingsBinding) reader.binding.parent).label4.getText().toString());
            // Downloads are written where the player now looks for this reciter's files.
            assertEquals(new java.io.File(VariousTask.INSTANCE.getSurahAudioOfThisFolder(1)).getParent(), dc.AppState.audioFolder);
        } finally {
            // Stops StubServer even if an assertion failed.
            StubServer.stop();
        }
    }

    @Test
    public void aSecondQuickTapOnAnAyahBeforeTheListIsLaidOutAgainIsIgnored() throws Exception {
        openAlFatihah();
        View ayah2 = ayahList().findViewHolderForAdapterPosition(1).itemView;
        ayah2.performClick();                                                      // selects ayah 2 and refreshes the list ...
        ayah2.performClick();                                                      // ... tapped again before the list is laid out
        idle();
        // Start and end both at position 1 mean ayah 2 alone is selected: the second tap neither
        // cleared the selection nor changed it.
        assertEquals(1, reader.ayahAdapter.getSelectionStart());
        assertEquals(1, reader.ayahAdapter.getSelectionEnd());
    }

    @Test
    public void theWholeSurahIsDownloadedFromThePlayCardAfterItsAyahsAndPlaysEveryAyah() throws Exception {
        QuranScreens screens = new QuranScreens().withServer();
        try {
            openAlFatihah();
            content().playCard.performClick();                                      // RecitationClickListener 3: no audio yet
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // SingleActionHandler 0
            // The zip is requested first, before the surah file.
            assertEquals("zip", screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD").getStringExtra("type"));
            screens.nextStarted(MediaService.class, "ACTION_SERVICE_START");         // onComplete of the zip: the ayahs play
            Intent surahAudio = screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD");   // then the surah's own file
            assertEquals("audio", surahAudio.getStringExtra("type"));
            java.io.File whole = new java.io.File(dc.AppState.audioFolder, "1.mp3");
            // Waits until the surah file reaches its full length, since the download writes off
            // the main thread.
            idleUntil("the surah's audio", () -> whole.length() == 7 * 19 * 417);

            layOut(ayahList());
            // Tapping ayah 1 selects it and a second tap clears the selection, with a layout
            // before each tap so the row exists.
            ayahList().findViewHolderForAdapterPosition(0).itemView.performClick();   // ayah 1 alone ...
            idle();
            layOut(ayahList());
            ayahList().findViewHolderForAdapterPosition(0).itemView.performClick();   // ... and cleared: the whole surah again
            idle();
            // The playlist again has one item per ayah.
            assertEquals(7, reader.audioPlayer.getMediaItemCount());
            // Its last item is the unpacked ayah 7 file, not 1.mp3.
            assertTrue(reader.audioPlayer.getMediaItemAt(6).playbackProperties.uri.toString().endsWith("001007.mp3"));
        } finally {
            // Stops StubServer even if an assertion failed.
            StubServer.stop();
        }
    }
}
