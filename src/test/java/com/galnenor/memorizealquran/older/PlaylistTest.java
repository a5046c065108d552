/*
 * Covers creating surah and juz playlists, editing them, and playing them through MediaService.
 * Setup starts the StubServer, grants the notification permission and creates the service. It
 * registers the service's binder for bindService calls and clears the static audio player, then
 * loads the lists through MainActivity. The server keeps playlists in
 * StubServer.state().playlists, which the tests read to check what was saved. Start intents from
 * the editors are recorded, not delivered, so each test passes them to the service through host.
 */
package com.galnenor.memorizealquran.older;

import static com.galnenor.memorizealquran.older.OlderHomeTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.CreatePlayListActivity;
import com.galnenor.memorizealquran.ui.activities.EditJuzPlayListActivity;
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivity;
import com.galnenor.memorizealquran.ui.service.MediaService;

import dc.AppState;

import java.net.URI;
import java.util.List;
import java.util.Map;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The older playlist screens: CreatePlayListActivity's pickers and the two playlist editors, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * Login details for the user that creates the playlists.
     */
    private static final String EMAIL = "playlist@example.com", PASSWORD = "secret-1";
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    /**
     * The created service, inspected for its foreground notification and artist name.
     */
    private MediaService media;
    /**
     * The service's controller, used to deliver the editors' start intents.
     */
    private ServiceController<MediaService> host;

    @Before
    public void startServer() throws Exception {
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        // The service posts a foreground notification, which needs POST_NOTIFICATIONS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // AppState.audioPlayer is static and would outlive a test; clearing it means the first
        // play creates a new player.
        AppState.audioPlayer = null;
        // The host runs the media service that the editors bind.
        media = (host = Robolectric.buildService(MediaService.class).create()).get();
        // Makes any bindService call for MediaService receive this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class), media.onBind(new Intent()));
        prefs.setDataBackupDate(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the full surah and juz lists the pickers show.
        idleUntil("the lists", () -> SharedData.INSTANCE.getBaseSurahList().size() == 114 && SharedData.INSTANCE.getBaseJuzList().size() == 30);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Asserts the server holds exactly one playlist and returns the server's own map; later
     * asserts on that map rely on the server changing it in place.
     */
    private static Map<String, Object> onlyPlaylist() {
        assertEquals(1, StubServer.state().playlists.size());
        return StubServer.state().playlists.values().iterator().next();
    }

    /**
     * Idles before the tap so rows are bound, and after it so the click's follow-up work runs.
     */
    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tap alone: nothing else queued on the main thread runs. */
    private static void tap(RecyclerView list, int position) {
        // Scrolls and then lays out at a fixed size so the target row's holder exists without
        // running the looper; measure(0, 0) passes unspecified measure specs.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void surahPlaylistIsCreatedSearchedOpenedPlayedAddedToRemovedFromAndRenamed() throws Exception {
        OlderScreensTest.signIn(EMAIL, PASSWORD);
        // With selectedPlaylist true the picker shows the surah list; without it, as in the juz
        // test, it shows the juz list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreatePlayListActivity.class).putExtra("selectedPlaylist", true);
        CreatePlayListActivity create = Robolectric.buildActivity(CreatePlayListActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView surahs = create.findViewById(R.id.rvSurahList);
        assertEquals(114, surahs.getAdapter().getItemCount());

        create.findViewById(R.id.ivSearch).performClick();
        ((EditText) create.findViewById(R.id.etSearch)).setText("36");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, surahs.getAdapter().getItemCount());
        // Closing the search restores all 114 rows.
        create.findViewById(R.id.ivSearchClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(114, surahs.getAdapter().getItemCount());

        // Rows 0 and 1 are surahs 1 and 2.
        tapRow(surahs, 0);
        tapRow(surahs, 1);
        assertEquals("Selected: 2", text(create, R.id.tvTotalSelectedSurah));
        create.findViewById(R.id.btnAddTitle).performClick();
        // The picker finishes once the server has saved the playlist.
        idleUntil("the new playlist", () -> create.isFinishing());
        Map<String, Object> saved = onlyPlaylist();
        assertEquals("surah", saved.get("type"));
        // The playlist is saved as type surah with numbers [1, 2].
        assertEquals("[1, 2]", saved.get("numbers").toString());

        // Creating the playlist starts the surah editor.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditSurahPlayListActivity.class.getName(), next.getComponent().getClassName());
        EditSurahPlayListActivity editor = Robolectric.buildActivity(EditSurahPlayListActivity.class, next).setup().get();
        // A new playlist takes the default name "My playlist".
        assertEquals("My playlist", text(editor, R.id.tvPayListName));
        assertEquals("2 Surah", text(editor, R.id.tvSurahCount));
        // The editor asks MediaService to start with ACTION_SERVICE_START.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("ACTION_SERVICE_START", service.getAction());
        host.withIntent(service).startCommand(0, 1);   // the first play of the run: no player yet before the editor
        // Starting the service posts a foreground notification.
        assertTrue(shadowOf(media).getLastForegroundNotification() != null);
        // The playing type is 1 for a surah playlist; the juz test expects 2.
        assertEquals(1, (int) SharedData.mPlayingType);
        shadowOf(Looper.getMainLooper()).idle();
        // The service uses the playlist name as the artist name.
        assertEquals("My playlist", media.getArtistName());

        ListView rows = editor.findViewById(R.id.lvPlayListItems);
        // The play list fills asynchronously, one row per surah.
        idleUntil("the play list", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Tapping row 1 plays the playlist from its second surah.
        rows.performItemClick(null, 1, 1);
        // One media item per surah, starting at index 1, whose file is named after the three-digit
        // surah number.
        assertEquals(2, AppState.audioPlayer.getMediaItemCount());
        assertEquals(1, AppState.audioPlayer.getCurrentWindowIndex());
        assertTrue(AppState.audioPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/002.mp3"));

        editor.findViewById(R.id.btnSurahAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In add mode the picker's button reads "Add now".
        assertEquals("Add now", text(editor, R.id.btnAddTitle));
        // Row 35 is surah 36.
        tapRow(editor.findViewById(R.id.rvSurahList), 35);
        editor.findViewById(R.id.btnAddTitle).performClick();
        idleUntil("the added surah", () -> "3 Surah".equals(text(editor, R.id.tvSurahCount)));
        // The same saved map now ends with 36.
        assertEquals("[1, 2, 36]", saved.get("numbers").toString());
        // After adding, the editor shows its play tab again with a new list view, so the view is
        // looked up on each poll.
        idleUntil("the play list again", () -> editor.findViewById(R.id.lvPlayListItems) != null
                && ((ListView) editor.findViewById(R.id.lvPlayListItems)).getCount() == 3);

        editor.findViewById(R.id.btnSurahRemove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView removable = editor.findViewById(R.id.rvRemoveList);
        // The remove tab lists all three surahs.
        assertEquals(3, removable.getAdapter().getItemCount());
        // Row 0 is surah 1, so [1, 2, 36] becomes [2, 36].
        tapRow(removable, 0);
        editor.findViewById(R.id.btnRemoveFromPlaylist).performClick();
        idleUntil("the removal", () -> "2 Surah".equals(text(editor, R.id.tvSurahCount)));
        assertEquals("[2, 36]", saved.get("numbers").toString());

        editor.findViewById(R.id.btnSurahEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit button opens the rename bottom sheet, found by its fragment tag.
        DialogFragment sheet = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("UpdatePlaylistBottomSheetFragment");
        EditText name = sheet.requireView().findViewById(R.id.etPlaylistName);
        // The sheet starts with the current name.
        assertEquals("My playlist", name.getText().toString());
        name.setText("Morning");
        sheet.requireView().findViewById(R.id.btnUpdatePlaylist).performClick();
        idleUntil("the new name", () -> "Morning".equals(text(editor, R.id.tvPayListName)));
        // The new name reaches the server's playlist_name.
        assertEquals("Morning", saved.get("playlist_name"));
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet closes after the update.
        assertFalse(sheet.isAdded());

        editor.findViewById(R.id.ivBack).performClick();
        assertTrue(editor.isFinishing());

        // A second playlist's editor shows its own name and count, not the first one's last edit.
        CreatePlayListActivity another = Robolectric.buildActivity(CreatePlayListActivity.class, open).setup().get();
        // Reuses the same intent, so this picker also opens on the surah tab.
        tapRow(another.findViewById(R.id.rvSurahList), 0);
        another.findViewById(R.id.btnAddTitle).performClick();
        idleUntil("the second playlist", another::isFinishing);
        // Built with create, start and resume only, without setup's postCreate and visible steps.
        EditSurahPlayListActivity second = Robolectric.buildActivity(EditSurahPlayListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().resume().get();
        assertEquals("My playlist", text(second, R.id.tvPayListName));
        // The second playlist has one surah, surah 1.
        assertEquals("1 Surah", text(second, R.id.tvSurahCount));

        // Surah 36 is ticked on the add tab before the play tab's load of the playlist comes back; that load,
        // for a tab no longer shown, leaves the ticked surahs alone, and Add now adds 36.
        kotlinx.coroutines.Job playTabLoad = kotlinx.coroutines.JobKt.getJob(
                ((base.BaseFragment) second.getSupportFragmentManager().getFragments().get(0)).coroutineScope.getCoroutineContext());
        // Switches to the add tab while the play tab's load may still be running.
        second.findViewById(R.id.btnSurahAdd).performClick();
        // Commits the tab change at once without running the main looper, so the load's result is
        // still queued.
        second.getSupportFragmentManager().executePendingTransactions();
        // tap, not tapRow, so no queued result runs before surah 36 is ticked.
        tap(second.findViewById(R.id.rvSurahList), 35);
        // Waits until the play tab's coroutine job has no child jobs left, meaning its load has
        // finished.
        idleUntil("the play tab's load", () -> !playTabLoad.getChildren().iterator().hasNext());
        second.findViewById(R.id.btnAddTitle).performClick();
        // The playlist grows from 1 to 2 surahs, so the ticked 36 was kept.
        idleUntil("surah 36 added", () -> "2 Surah".equals(text(second, R.id.tvSurahCount)));
    }

    @Test
    public void juzPlaylistIsCreatedFromTheJuzTabAndPlaysItsAyahs() throws Exception {
        OlderScreensTest.signIn(EMAIL, PASSWORD);
        // Without the extra the picker opens on the juz list.
        CreatePlayListActivity create = Robolectric.buildActivity(CreatePlayListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView juzz = create.findViewById(R.id.rvJuzList);
        assertEquals(30, juzz.getAdapter().getItemCount());
        // Row 29 is juz 30.
        tapRow(juzz, 29);
        create.findViewById(R.id.btnAddTitle).performClick();
        idleUntil("the new playlist", () -> create.isFinishing());
        // The saved playlist's type is juz.
        assertEquals("juz", onlyPlaylist().get("type"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditJuzPlayListActivity editor = Robolectric.buildActivity(EditJuzPlayListActivity.class, next).setup().get();
        // The juz editor counts one juz.
        assertEquals("1 Juz", text(editor, R.id.tvJuzCount));
        // Delivers the editor's service start intent, as in the surah test.
        host.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        // The playing type is 2 for a juz playlist.
        assertEquals(2, (int) SharedData.mPlayingType);
        ListView rows = editor.findViewById(R.id.lvPlayListItems);
        idleUntil("the play list", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // Each row names its juz.
        assertEquals("Juz 30", rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);
        // Juz 30 is surahs 78 to 114: 564 ayahs, from An-Naba' 1.
        assertEquals(564, AppState.audioPlayer.getMediaItemCount());
        // Files sit in a folder per surah and are named by surah and ayah, each three digits.
        assertTrue(AppState.audioPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/078/078001.mp3"));

        // The editor's add button opens the juz picker in add mode.
        editor.findViewById(R.id.btnSurahAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is juz 1.
        tapRow(editor.findViewById(R.id.rvJuzList), 0);
        editor.findViewById(R.id.btnAddTitle).performClick();
        idleUntil("the added juz", () -> "2 Juz".equals(text(editor, R.id.tvJuzCount)));
        // Juz 1 was added after juz 30 but comes first in the saved numbers.
        assertEquals("[1, 30]", onlyPlaylist().get("numbers").toString());

        // In the editor the picker's count reads Cancel and goes back to the playlist.
        editor.findViewById(R.id.btnSurahAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While editing, the picker's count label reads Cancel.
        assertEquals("Cancel", text(editor, R.id.tvTotalSelectedJuz));
        editor.findViewById(R.id.tvTotalSelectedJuz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel removes the picker, so its list is no longer in the view tree.
        assertEquals(null, editor.findViewById(R.id.rvJuzList));
        idleUntil("the play list again", () -> editor.findViewById(R.id.lvPlayListItems) != null
                && ((ListView) editor.findViewById(R.id.lvPlayListItems)).getCount() == 2);
    }

    @Test
    public void aGuestGetsTheServersRefusalAndStaysOnThePicker() throws Exception {
        // With an empty access token the server refuses to create the playlist.
        prefs.setMAccessToken("");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreatePlayListActivity.class).putExtra("selectedPlaylist", true);
        CreatePlayListActivity create = Robolectric.buildActivity(CreatePlayListActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(create.findViewById(R.id.rvSurahList), 0);
        create.findViewById(R.id.btnAddTitle).performClick();
        // Waits for any toast, then checks it is the server's refusal.
        idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Authentication required", ShadowToast.getTextOfLatestToast());
        // The picker stays open and the server saves no playlist.
        assertFalse(create.isFinishing());
        assertTrue(StubServer.state().playlists.isEmpty());
    }
}
