/*
 * Follows the home drawer's settings items and checks what each stores and shows. Each test builds
 * MainActivityV2, clicks a drawer row, and then either reads the dialog that click showed or
 * builds PageHolderActivity from the intent it started and drives the page's first fragment.
 * Results are read from PreferenceManager, from AppCompatDelegate and from the text the views
 * display. Only the translations tests start StubServer, and serverStarted lets @After stop it
 * only then.
 */
package com.galnenor.memorizealquran.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NotificationBinding;
import app.quarelia.FontSizeFragment;
import app.quarelia.IntroFragment;
import app.quarelia.ThemeFragment;
import app.quarelia.TranslationListFragment;
import app.ui.adapters.CollectionViewHolder;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PageHolderActivity;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import com.galnenor.memorizealquran.ui.models.TranslationModel;

import bindings.FontSizeBinding;
import dc.AppState;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;
import ui.binding.StatsBinding;

/** The settings reached from the home drawer: pages of PageHolderActivity, the app language and the Quran font. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A shared singleton, so values stored by one test stay visible to the next.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    /**
     * Replaced by every openDrawerMenu call; the tests use it for strings and package name.
     */
    private MainActivityV2 home;
    private boolean serverStarted;

    @After
    public void stopServer() {
        if (serverStarted) StubServer.stop();
    }

    private StatsBinding openDrawerMenu() {
        home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Drains what setup posted so the drawer binding is ready to click.
        shadowOf(Looper.getMainLooper()).idle();
        return (StatsBinding) home.getHolder().parent;
    }

    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // One task at a time when work is due, otherwise the fake clock moves 50 ms; the sleep
            // gives background threads real time.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }

    /** Opens the page the drawer item starts, as Android would start it. */
    private PageHolderActivity openPage(View item) {
        item.performClick();
        // The drawer item's intent is recorded on the application's shadow; it must target
        // PageHolderActivity before the page is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageHolderActivity.class.getName(), intent.getComponent().getClassName());
        PageHolderActivity page = Robolectric.buildActivity(PageHolderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String title(PageHolderActivity page) {
        // Each page shows its title in the same titleView.
        return ((android.widget.TextView) page.findViewById(R.id.titleView)).getText().toString();
    }

    @Test
    public void eachDrawerItemOpensItsPageUnderItsTitle() {
        StatsBinding menu = openDrawerMenu();
        // Drawer rows are numbered by position, not by page, so each row is paired here with the
        // title its page must show.
        assertEquals(home.getString(R.string.font_size), title(openPage(menu.row4)));
        assertEquals(home.getString(R.string.memorizing_tips), title(openPage(menu.row6)));
        assertEquals(home.getString(R.string.app_introduction), title(openPage(menu.row2)));
        assertEquals(home.getString(R.string.notifications), title(openPage(menu.row7)));
    }

    @Test
    public void theThemePageStoresTheChosenMood() throws Exception {
        // AppCompat recreates every screen it still tracks when the mood changes; forget those earlier tests left.
        java.lang.reflect.Field tracked = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static, so it is made accessible and read with a null instance.
        tracked.setAccessible(true);
        ((java.util.Collection<?>) tracked.get(null)).clear();
        PageHolderActivity page = openPage(openDrawerMenu().row12);
        assertEquals(home.getString(R.string.system_theme), title(page));
        ThemeFragment theme = (ThemeFragment) page.getSupportFragmentManager().getFragments().get(0);
        ((RadioButton) theme.binding.darkButton).performClick();
        assertEquals(1, prefs.getCurrentThemeMood());
        assertTrue(!((RadioButton) theme.binding.systemButton).isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The next screen starts in the stored mood: dark is night.
        MainActivityV2 next = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        ((RadioButton) theme.binding.lightButton).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLanguageChosenInTheDialogIsSavedAndHomeReopensInIt() {
        StatsBinding menu = openDrawerMenu();
        menu.row5.performClick();                               // MMCL 14
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = dialog.findViewById(R.id.app_lang_rv);
        // Fixed bounds tall enough for all eleven rows, so position 5 has a holder when clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(11, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.radioButton).performClick();   // "bn"
        // Runs the recreation the language change posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bn", prefs.getCurrentLanguageCode());
        // The list position is stored with the language code.
        assertEquals(5, prefs.getCurrentAppLnPosition());
        // The screen on top (ThemeLanguageObserver) reopened itself in the new language and marked the reload done.
        assertEquals(Integer.valueOf(-1), BaseActivity.pauseLiveData.getValue());
        // A new home reads the stored code and shows the Bengali language name in the drawer.
        assertEquals(home.getString(R.string.bn_language), openDrawerMenu().value5.getText().toString());
    }

    @Test
    public void theQuranFontChosenIsSavedAndShownInTheDrawer() {
        StatsBinding menu = openDrawerMenu();
        menu.row3.performClick();                               // MMCL 17
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the list dialog's second item, stored as position 1 and shown by name in the
        // drawer.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, prefs.getCurrentQuranFontPos());
        assertEquals(home.getString(R.string.quran_font_indopak), menu.value2.getText().toString());
    }

    /**
     * The cast is unchecked; the type is taken from the caller's assignment.
     */
    private static <T> T fragment(PageHolderActivity page) {
        return (T) page.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theFontSizeButtonsStepTheBarsATickAndSaveTheSizeTheReaderReads() {
        FontSizeFragment sizes = fragment(openPage(openDrawerMenu().row4));
        FontSizeBinding b = sizes.binding;
        assertEquals(home.getString(R.string.large), ((TextView) b.arabicSizeText).getText().toString());   // 24, as stored
        ((View) b.decreaseArabicButton).performClick();
        // Each button press moves the size one tick of 4: 24 to 20, then 20 to 16, and 16 shows as
        // very small.
        assertEquals(20, prefs.getArabicFontSize());
        ((View) b.decreaseArabicButton).performClick();
        assertEquals(16, prefs.getArabicFontSize());
        assertEquals(home.getString(R.string.very_small), ((TextView) b.arabicSizeText).getText().toString());
        ((View) b.increaseTranslationButton).performClick();     // from 16
        // The translation size starts at 16 and one step gives 20, shown as medium; two more give
        // 28 and then 32, shown as very large.
        assertEquals(20, prefs.getTranslationFontSize());
        assertEquals(home.getString(R.string.medium), ((TextView) b.translationSizeText).getText().toString());
        ((View) b.increaseTranslationButton).performClick();
        ((View) b.increaseTranslationButton).performClick();
        assertEquals(32, prefs.getTranslationFontSize());
        assertEquals(home.getString(R.string.very_large), ((TextView) b.translationSizeText).getText().toString());
    }

    @Test
    public void draggingAFontSizeBarToTwentyShowsVerySmallAndSavesSixteen() {
        FontSizeFragment sizes = fragment(openPage(openDrawerMenu().row4));
        FontSizeBinding b = sizes.binding;
        ((TickSeekBar) b.translationSeekBar).setProgress(20);   // the user's drag
        // A progress of 20 lands on the very small tick and saves 16, so the bar's progress is not
        // stored as the font size itself.
        assertEquals(home.getString(R.string.very_small), ((TextView) b.translationSizeText).getText().toString());
        assertEquals(16, prefs.getTranslationFontSize());
        ((TickSeekBar) b.arabicSeekBar).setProgress(20);
        assertEquals(home.getString(R.string.very_small), ((TextView) b.arabicSizeText).getText().toString());
        assertEquals(16, prefs.getArabicFontSize());
    }

    @Test
    public void theIntroSlidesOnEveryTenSecondsAndItsSkipIconClosesIt() {
        PageHolderActivity page = openPage(openDrawerMenu().row2);
        IntroFragment intro = fragment(page);
        ViewPager2 pager = (ViewPager2) intro.binding.pager;
        // The first slide stays for nine seconds, moves at ten, and each further ten seconds moves
        // it once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, pager.getCurrentItem());
        ((View) intro.binding.icon).performClick();
        // The skip icon finishes the page's activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNotificationsPageShowsThePermissionAndItsButtonOpensTheSystemSettings() {
        NotificationBinding denied = ((app.quarelia.NotificationFragment) fragment(openPage(openDrawerMenu().row7))).binding;
        TextView status = (TextView) denied.statusButton;
        // Without POST_NOTIFICATIONS granted the page shows the off state, and its button opens
        // the app's notification settings for this package.
        assertEquals(home.getString(R.string.is_off), status.getText().toString());
        status.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationBinding granted = ((app.quarelia.NotificationFragment) fragment(openPage(openDrawerMenu().row7))).binding;
        // After the grant, a newly opened page shows the on state.
        assertEquals(home.getString(R.string.is_on), ((TextView) granted.statusButton).getText().toString());
    }

    private TranslationListFragment openTranslations() throws Exception {
        String before = System.getProperty("memorize.server");
        // Reuses an earlier server's port when one is set, or 0 otherwise, and points the app at
        // the started server.
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        serverStarted = true;
        TranslationListFragment list = fragment(openPage(openDrawerMenu().row13));   // MMCL 15
        // The translations page fills its offered list from the server, so it is awaited before
        // returning.
        idleUntil("the server's list", () -> !list.getDownloadedModels().isEmpty());
        return list;
    }

    @Test
    public void aRemovedTranslationGoesBackAmongTheOnesToDownloadAndItsFileIsDeleted() throws Exception {
        AppState.INSTANCE.setDownloading(false);                                       // as in a new process: no download running
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TranslationListFragment list = openTranslations();
        RecyclerView offered = list.getPresenceClock().downloadRecycler, downloaded = list.getPresenceClock().translationRecycler;
        // Laid out with fixed bounds so the first offered row has a holder to click.
        offered.measure(0, 0);
        offered.layout(0, 0, 1000, 3000);
        TranslationModel model = list.getDownloadedModels().get(0);
        // The tap starts the download; the service itself is not run in this test.
        offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadImageView).performClick();
        // What DownloadService does when the file is in: the database under its tag, then the fragment told.
        File file = new File(AppState.INSTANCE.getDatabaseDirectory(), model.getTnAuthorTag());
        // A single byte is enough content for the file that stands for the downloaded database.
        Files.write(file.toPath(), new byte[] {1});
        // Calls the fragment's completion callback directly with the tag, so the row moves to the
        // downloaded list.
        list.onComplete(model.getTnAuthorTag(), "db", true);
        assertTrue(list.getAvailableModels().contains(model));

        downloaded.measure(0, 0);
        downloaded.layout(0, 0, 1000, 3000);
        int row = list.getAvailableModels().indexOf(model);
        View delete = (View) ((CollectionViewHolder) downloaded.findViewHolderForAdapterPosition(row)).binding.deleteIcon;
        // Downloaded rows show a delete icon, which removes the translation when clicked.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The model returns to the offered list, its file is removed, and the offered adapter
        // again holds nine rows.
        assertTrue(!list.getAvailableModels().contains(model));
        assertTrue(list.getDownloadedModels().contains(model));
        assertTrue(!file.exists());
        assertEquals(9, offered.getAdapter().getItemCount());
    }

    @Test
    public void theTranslationsPageListsTheDownloadedAndTheServersTranslations() throws Exception {
        TranslationListFragment list = openTranslations();
        assertEquals(2, list.getAvailableModels().size());           // the two the app ships
        assertEquals(9, list.getDownloadedModels().size());          // the server's eleven less those two
        // With rows to offer, the download list is visible.
        assertEquals(View.VISIBLE, list.getPresenceClock().downloadRecycler.getVisibility());
    }
}
