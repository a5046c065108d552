/*
 * Robolectric tests that drive the Al Quran list, its bottom sheet, the embedded ExoMediaFragment
 * and the reader's player, then check playback through the shared AppState.player and the media
 * notification. Each test gets a QuranScreens from start() with StubServer running and one
 * DownloadService and one MediaService instance. Robolectric only records service starts, so a
 * service runs a start only once the test passes it through nextStarted, in the order the app
 * issues them. Surah audio sits in AppState.audioFolder as 1.mp3 and ayah audio in its 001 folder;
 * tests either copy these from StubServer first or let the app download them. Playback and
 * downloads finish off the main thread, so waits poll through idleUntil.
 */
package com.galnenor.memorizealquran.quran;

import static com.galnenor.memorizealquran.quran.QuranScreens.idle;
import static com.galnenor.memorizealquran.quran.QuranScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmarkui.SurahDetailFragment;
import app.ui.adapters.SurahRowHolder;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.service.MediaService;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import dc.AppState;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;
import ui.binding.ContentBinding;

/** Playing a surah from the Al Quran list: downloaded from the stand-in server when missing, then played with its notification. */
@RunWith(RobolectricTestRunner.class)
public class QuranPlayTest {
    /**
     * Rebuilt for every test by start(), so each test has its own pair of service controllers and
     * its own list of recorded starts.
     */
    private QuranScreens screens;

    /**
     * Runs before each test: starts StubServer, grants notifications and creates the download and
     * media services that nextStarted later drives.
     */
    @org.junit.Before
    public void start() throws Exception { screens = new QuranScreens().withServer(); }

    /**
     * Stops StubServer after every test; QuranScreens.startServer reopens it on the same port next
     * time, because the app keeps the first address it read.
     */
    @After
    public void stop() { StubServer.stop(); }

    /** The options flag of Al-Fatihah's row, then the sheet's play card (SurahActionHandler 2, case 11). */
    private static void playFromTheSheet(AlQuranLandingActivity landing) {
        // Position 0 is Al-Fatihah, and its view holder exists only because openAlQuran laid the
        // list out.
        RecyclerView list = landing.findViewById(R.id.recyclerViewSurah);
        ((View) ((SurahRowHolder) list.findViewHolderForAdapterPosition(0)).binding.bottomRightCorner).performClick();
        // Runs the click's queued main-thread work so the sheet fragment is added before it is
        // looked up by tag.
        idle();
        SurahDetailFragment sheet = (SurahDetailFragment) landing.getSupportFragmentManager().findFragmentByTag("memorizeBottomSheetFragment");
        // Tapping the card starts the play path: with no audio file it shows a download dialog,
        // and with one it goes straight to the media service.
        sheet.binding.card.performClick();
        idle();
    }

    /**
     * Names the app's files under AppState.audioFolder: 1.mp3 for the whole surah, 1.zip for the
     * ayah archive and the 001 folder for the unpacked ayahs.
     */
    private static File audio(String name) { return new File(AppState.audioFolder, name); }

    /** Al-Fatihah's surah audio put on disk, then played from the Al Quran list's sheet. */
    private AlQuranLandingActivity playAlFatihahFromDisk() throws Exception {
        // Reads the surah's file from StubServer's media path; Files.copy throws if 1.mp3 already
        // exists, so this expects no earlier copy in the same test.
        try (InputStream in = new URL(StubServer.baseUrl() + "/media/ar-audio-alafasy-48kbps/001.mp3").openStream()) {
            Files.copy(in, audio("1.mp3").toPath());
        }
        // The list opens only after the file is on disk, so the play card finds it and shows no
        // download dialog.
        AlQuranLandingActivity landing = screens.openAlQuran();
        playFromTheSheet(landing);
        return landing;
    }

    @Test
    public void aMissingSurahIsDownloadedPlayedAndItsAyahZipUnpacked() throws Exception {
        AlQuranLandingActivity landing = screens.openAlQuran();
        // Precondition for the dialog: without 1.mp3 the play card asks before downloading.
        assertFalse(audio("1.mp3").exists());
        playFromTheSheet(landing);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // SurahActionHandler 0

        // nextStarted waits for this start, runs it through the one DownloadService and returns
        // its intent, whose extras carry the type and the URL.
        Intent audioDownload = screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD");
        assertEquals("audio", audioDownload.getStringExtra("type"));
        assertEquals(StubServer.baseUrl() + "/media/ar-audio-alafasy-48kbps/001.mp3", audioDownload.getStringExtra("endUrl"));
        screens.nextStarted(MediaService.class, "ACTION_SERVICE_START");             // after onComplete: play, then the media service
        // Checked after the media start, which follows the download's onComplete, so the file is
        // fully written here.
        assertEquals(7 * 19 * 417, audio("1.mp3").length());                       // the whole file, 7 ayahs of the server's audio
        // The player prepares off the main thread, so the test polls instead of idling once.
        idleUntil("the surah playing", () -> AppState.player.isPlaying());
        // The item URI is the bare absolute path of the downloaded file, with no file: scheme.
        assertEquals(audio("1.mp3").getAbsolutePath(), AppState.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(View.VISIBLE, ((View) landing.binding.mediaContainer).getVisibility());

        // A second ACTION_AUDIO_DOWNLOAD start follows; intents already handled were removed from
        // the list, so this returns the zip request and not the audio one again.
        Intent zipDownload = screens.nextStarted(DownloadService.class, "ACTION_AUDIO_DOWNLOAD");          // then the ayah zip
        assertEquals("zip", zipDownload.getStringExtra("type"));
        // Done when 001 holds all 7 ayah files and 1.zip has been deleted; list() stays null until
        // the folder exists.
        idleUntil("the zip unpacked", () -> audio("001").list() != null && audio("001").list().length == 7 && !audio("1.zip").exists());
        String[] ayahs = audio("001").list();
        // list() gives no defined order, so the names are sorted before the first and last ayah
        // are checked.
        Arrays.sort(ayahs);
        assertEquals("001001.mp3", ayahs[0]);
        assertEquals("001007.mp3", ayahs[6]);
        // With both downloads done, the DownloadService has stopped itself.
        assertTrue(shadowOf(screens.downloads.get()).isStoppedBySelf());
    }

    /**
     * Takes the first posted notification that has a content intent as the media one; if none has
     * one, the test fails.
     */
    private Notification mediaNotification() {
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        NotificationManager manager = (NotificationManager) screens.app.getSystemService("notification");
        for (Notification n : shadowOf(manager).getAllNotifications())
            if (n.contentIntent != null) return n;
        throw new AssertionError("no media notification");
    }

    /** What the host does when the user taps a notification button: the service gets the button's intent. */
    private void tap(String action) throws Exception {
        // With FLAG_NO_CREATE, getService returns only an existing PendingIntent whose request
        // code and intent match, and null otherwise. Play is looked up under request code 2 and
        // every other action under 1, so a button the notification never registered fails the
        // assertNotNull.
        PendingIntent button = PendingIntent.getService(screens.app, action.equals("ACTION_MEDIA_PLAY") ? 2 : 1,
                new Intent(screens.app, MediaService.class).setAction(action), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        assertNotNull(action + " is on the notification", button);
        // Sending records a service start as the host would; nextStarted then delivers it to the
        // MediaService instance, and idle runs what the service posts.
        button.send();
        screens.nextStarted(MediaService.class, action);
        idle();
    }

    @Test
    public void aSurahOnDiskPlaysAtOnceAndTheNotificationControlsIt() throws Exception {
        AlQuranLandingActivity landing = playAlFatihahFromDisk();
        // Passes if no dialog was ever shown or the latest one is closed: with the file present,
        // the play card must not ask to download.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        screens.nextStarted(MediaService.class, "ACTION_SERVICE_START");
        idleUntil("the surah playing", () -> AppState.player.isPlaying());
        // The media service exposes the surah name as its artist name.
        assertEquals("Al-Fatihah", screens.media.get().getArtistName());

        tap("ACTION_MEDIA_PLAY");                                                   // pauses a playing surah
        assertFalse(AppState.player.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_PAUSED,                             // as the system's media controls show it
                screens.media.get().mediaSession.getController().getPlaybackState().getState());
        // The same action resumes a paused surah, so ACTION_MEDIA_PLAY toggles between play and
        // pause.
        tap("ACTION_MEDIA_PLAY");
        idleUntil("playing again", () -> AppState.player.isPlaying());
        // Reads the setting first, so the check holds whether repeat started on or off.
        boolean repeat = PreferenceManager.INSTANCE.isPlayRepeatEnabled();
        tap("ACTION_MEDIA_REPEAT");
        assertEquals(!repeat, PreferenceManager.INSTANCE.isPlayRepeatEnabled());

        // Tapping the notification opens the list it came from, marked as from the service; back goes home.
        Intent opened = shadowOf(mediaNotification().contentIntent).getSavedIntent();
        assertEquals(AlQuranLandingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isFromService", false));
        // Builds the list from the notification's intent, as a tap would; pressing back then
        // starts MainActivityV2 instead of only finishing.
        AlQuranLandingActivity again = Robolectric.buildActivity(AlQuranLandingActivity.class, opened).setup().get();
        again.onBackPressed();
        assertEquals(MainActivityV2.class.getName(), screens.host.getNextStartedActivity().getComponent().getClassName());

        // Cancel stops playback and the service.
        tap("ACTION_SERVICE_CANCEL");
        assertFalse(AppState.player.isPlaying());
        // Either way of stopping is accepted: stopSelf, or leaving the foreground.
        assertTrue(shadowOf(screens.media.get()).isStoppedBySelf() || shadowOf(screens.media.get()).isForegroundStopped());
    }

    @Test
    public void theEmbeddedPlayerPausesSeeksMinimisesAndCloses() throws Exception {
        AlQuranLandingActivity landing = playAlFatihahFromDisk();
        screens.nextStarted(MediaService.class, "ACTION_SERVICE_START");
        idleUntil("the surah playing", () -> AppState.player.isPlaying());
        // The embedded player fragment lives in the landingMediaFragment container.
        ExoMediaFragment player = (ExoMediaFragment) landing.getSupportFragmentManager().findFragmentById(R.id.landingMediaFragment);
        View controls = player.binding.controls;
        // Lays the whole window out at 1080 by 1920 before any control is clicked.
        QuranScreens.layOut(landing.getWindow().getDecorView());

        controls.findViewById(R.id.exo_pause).performClick();
        assertFalse(AppState.player.isPlaying());
        controls.findViewById(R.id.exo_ffwd).performClick();                       // seeks to the end of the short surah
        assertEquals(AppState.player.getDuration(), AppState.player.getCurrentPosition());
        controls.findViewById(R.id.media_minimize).performClick();                 // MediaControlClickListener 0
        // Minimised means the cover is shown, the list is hidden and the choice is saved in
        // PreferenceManager.
        assertEquals(View.VISIBLE, player.binding.cover.getVisibility());
        assertEquals(View.GONE, player.binding.list.getVisibility());
        assertTrue(PreferenceManager.INSTANCE.isMediaMinimized());
        player.binding.cover.performClick();                                       // 3: back to the full player
        // Tapping the cover reverses this: the cover is gone and the preference is cleared.
        assertEquals(View.GONE, player.binding.cover.getVisibility());
        assertFalse(PreferenceManager.INSTANCE.isMediaMinimized());

        // Playback was paused at the end, so play restarts it and the test polls until it runs.
        controls.findViewById(R.id.exo_play).performClick();
        idleUntil("playing again", () -> AppState.player.isPlaying());
        controls.findViewById(R.id.media_close).performClick();                    // 1: the player stops
        assertFalse(AppState.player.isPlaying());
        assertEquals(View.GONE, ((View) landing.binding.mediaContainer).getVisibility());   // UiCallback 2 hides the panel
        // Closing leaves the shared player idle, not just paused.
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, AppState.player.getPlaybackState());
    }

    @Test
    public void theMinimisedPlayersOwnButtonShowsAndTogglesPlayPauseWhileNextKeepsItsIcon() throws Exception {
        AlQuranLandingActivity landing = playAlFatihahFromDisk();
        screens.nextStarted(MediaService.class, "ACTION_SERVICE_START");
        idleUntil("the surah playing", () -> AppState.player.isPlaying());
        ExoMediaFragment player = (ExoMediaFragment) landing.getSupportFragmentManager().findFragmentById(R.id.landingMediaFragment);
        player.binding.controls.findViewById(R.id.media_minimize).performClick();  // MediaControlClickListener 0
        ImageView playPause = player.binding.cover.findViewById(R.id.cover_play_pause);
        // The next button shows exo_icon_next both before and after the play/pause toggle.
        assertEquals(R.drawable.exo_icon_next, shadowOf(player.binding.nextButton.getDrawable()).getCreatedFromResId());
        // While the surah plays, the cover's button shows the pause icon.
        assertEquals(R.drawable.ic_video_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        playPause.performClick();                                                  // 4: pauses
        assertFalse(AppState.player.isPlaying());
        // After the pause, the same button shows the play icon.
        assertEquals(R.drawable.ic_video_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.exo_icon_next, shadowOf(player.binding.nextButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theReadersPlayerSkipsToTheNextAyahAndBack() throws Exception {
        for (int ayah = 1; ayah <= 7; ayah++) {                                     // Al-Fatihah's ayahs on disk
            // Ayah 1 gives 001001.mp3 and ayah 7 gives 001007.mp3: surah 001 followed by the ayah
            // number padded to three digits.
            String name = String.format("001%03d.mp3", ayah);
            try (InputStream in = new URL(StubServer.baseUrl() + "/media/ar-audio-alafasy-ayah/001/" + name).openStream()) {
                // mkdirs returns false once the folder exists, which does no harm on later passes.
                audio("001").mkdirs();
                Files.copy(in, new File(audio("001"), name).toPath());
            }
        }
        AlQuranLandingActivity landing = screens.openAlQuran();
        RecyclerView list = landing.findViewById(R.id.recyclerViewSurah);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();          // ActionHandler3 7: the reader
        // The list starts the reader for a result, and the test builds it from that recorded
        // intent.
        QuranRecitationActivityV2 reader = Robolectric.buildActivity(QuranRecitationActivityV2.class,
                shadowOf(landing).getNextStartedActivityForResult().intent).setup().get();
        ContentBinding content = (ContentBinding) reader.binding.deferred;
        // ayahAdapter is set only after the ayahs load, so the test waits for it.
        idleUntil("the ayahs", () -> reader.ayahAdapter != null);
        content.playCard.performClick();                                           // RecitationClickListener 3
        idleUntil("the ayahs playing", () -> AppState.player.isPlaying());
        assertEquals(View.VISIBLE, content.mediaContainer.getVisibility());
        assertEquals(7, AppState.player.getMediaItemCount());                      // one item an ayah
        ExoMediaFragment player = (ExoMediaFragment) reader.getSupportFragmentManager().findFragmentById(R.id.exomediaFragmentContainer);
        player.binding.controls.findViewById(R.id.exo_pause).performClick();
        // Playback starts on the first ayah, window index 0.
        assertEquals(0, AppState.player.getCurrentWindowIndex());
        // Next and previous move exactly one item each: from 0 to 1, then back to 0.
        player.binding.nextButton.performClick();
        assertEquals(1, AppState.player.getCurrentWindowIndex());
        player.binding.previousButton.performClick();
        assertEquals(0, AppState.player.getCurrentWindowIndex());
    }
}
