/*
 * Checks that a bookmarked ayah, posted from the bookmark screen, appears in the media player's
 * surah labels. The test puts one surah in AppDataStore's shared list and adds the player fragment
 * to a host activity. It then posts the ayah, runs the main looper, and reads the three labels
 * from the player's controls. clear() resets the static values the test changed so that later
 * tests do not see them.
 */
package com.galnenor.memorizealquran.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.store.AppDataStore;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.AboutUsActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import fragments.MediaFragmentFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bookmarked ayah posted from the bookmark screen shows its surah in the player (MediaStateObserver case 5). */
@RunWith(RobolectricTestRunner.class)
public class MediaBookmarkTest {

    @After
    public void clear() {
        // Both bookmarkedAyah and the surah list are static and outlive this test, so they are
        // reset here.
        ExoMediaFragment.bookmarkedAyah.setValue(null);
        AppDataStore.getSurahs().clear();
    }

    private static String text(View controls, int id) {
        return ((TextView) controls.findViewById(id)).getText().toString();
    }

    @Test
    public void bookmarkedAyahShowsItsSurahInThePlayer() {
        SurahApiModel fatiha = new SurahApiModel();
        fatiha.setSurahNumber(1);
        fatiha.setArabicName("الفاتحة");
        fatiha.setPronunciation("Al-Fatiha");
        fatiha.setTranslation("The Opening");
        // The list is cleared first, so it holds only this surah and the lookup for surah 1 finds
        // it.
        AppDataStore.getSurahs().clear();
        AppDataStore.getSurahs().add(fatiha);

        // AboutUsActivity serves only as a host that provides a fragment manager.
        AboutUsActivity host = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)).setup().get();
        ExoMediaFragment player = MediaFragmentFactory.newInstance("bookmark", null);
        // commitNow attaches the fragment at once, so its binding exists before the ayah is
        // posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();

        BookmarkDetailsActivityV2.postBookmarkedAyah(1, "Ayah 3");
        // Running the main looper delivers the posted value to the player, which then fills its
        // labels.
        shadowOf(Looper.getMainLooper()).idle();

        View controls = player.binding.controls;
        assertEquals("Al-Fatiha", text(controls, R.id.media_surah_pronunciation_name));
        assertEquals("Ayah 3", text(controls, R.id.media_surah_translation_name));
        // The Arabic name is shown inside parentheses.
        assertEquals("(الفاتحة)", text(controls, R.id.media_surah_arabic_name));
    }
}
