/*
 * Opens the About screen, clicks its terms or privacy view, and replays the started intent into a
 * built WebViewActivity to check the URL its web view loaded, the page title and the loading
 * dialog. The URL gains a language segment from the stored language code, and its mode query
 * follows the night qualifier.
 */
package com.galnenor.memorizealquran.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.AboutUsActivity;
import com.galnenor.memorizealquran.ui.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** About screen: terms and privacy open WebViewActivity on the page for the app's language and day/night mode. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /** Clicks the view on the About screen, then opens the page it started as Android would. */
    private static WebViewActivity openPage(boolean terms) {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)).setup().get();
        // The terms flag picks the clicked binding view: tvAppIntro opens terms, contentView opens
        // privacy.
        View link = (View) (terms ? about.binding.tvAppIntro : about.binding.contentView);
        link.performClick();
        // The shadow only records the started intent, so the page is built from it by hand.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // Runs work posted during setup before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String loaded(WebViewActivity page) {
        // aux is the page's web view; its shadow keeps the last URL handed to it.
        return shadowOf((WebView) page.binding.aux).getLastLoadedUrl();
    }

    @Test
    public void termsOpensTheTermsPage() {
        WebViewActivity page = openPage(true);
        assertEquals("https://site.example/quran-memorization/terms-conditions/?mode=light", loaded(page));
        assertEquals("Terms and conditions", ((TextView) page.binding.items).getText().toString());
        // the loading dialog stays up until the page has loaded
        WebView web = (WebView) page.binding.aux;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Robolectric never finishes a page by itself, so the client's onPageFinished is called by
        // hand with the loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded(page));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyOpensThePrivacyPage() {
        WebViewActivity page = openPage(false);
        assertEquals("https://site.example/quran-memorization/privacy-policy/?mode=light", loaded(page));
        assertEquals("Privacy policy", ((TextView) page.binding.items).getText().toString());
    }

    @Test
    @Config(qualifiers = "night")
    public void otherLanguagesGetTheirSegmentAndNightModeTheDarkPage() {
        // The language code is stored before the screen opens; for bn the path gains /bn/, and the
        // night qualifier turns the mode to dark.
        PreferenceManager.INSTANCE.setCurrentLanguageCode("bn");
        assertEquals("https://site.example/quran-memorization/privacy-policy/bn/?mode=dark", loaded(openPage(false)));
    }
}
