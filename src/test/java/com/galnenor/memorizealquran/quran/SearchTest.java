/*
 * Robolectric tests of SearchActivity, opened from the Al Quran list's search icon. Typing filters
 * surahs into the results, opening a result starts the reader and records a recent search, and the
 * clear and back buttons empty and close the screen. Both tests reach the list through
 * QuranScreens without starting StubServer. The second test checks that recording a recent search
 * leaves the first ayah of that surah in BaseActivity.surahList unchanged.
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search, opened from the Al Quran list's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingFiltersOpeningRemembersTheLastFiveAndClearEmpties() throws Exception {
        QuranScreens screens = new QuranScreens();
        AlQuranLandingActivity landing = screens.openAlQuran();
        ((View) landing.binding.secondaryIcon).performClick();                      // LandingClickListener 1
        Intent intent = screens.host.getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // getBinding2 holds the search input and the three lists read below.
        EditText input = (EditText) search.getBinding2().searchInput;
        RecyclerView results = (RecyclerView) search.getBinding2().resultList;
        RecyclerView recent = (RecyclerView) search.getBinding2().searchRecentList;

        input.setText("al-m");                                                      // SearchTextWatcher 1
        // Thirteen surahs match "al-m", and the results section becomes visible.
        assertEquals(13, search.surahs.size());
        assertEquals(View.VISIBLE, ((View) search.getBinding2().resultsLayout).getVisibility());
        layOut(search.getWindow().getDecorView());                                  // the overlay's own layout: each has a place
        for (Object control : new Object[] {input, search.getBinding2().backButton, search.getBinding2().clearButton, results})
            assertTrue(((View) control).isShown() && ((View) control).getHeight() > 0);
        for (int opened = 0; opened < 6; opened++) {                                // six surahs opened from the results
            results.findViewHolderForAdapterPosition(opened).itemView.performClick();   // ActionHandler3 4
            // Each opening starts the reader for a result, carrying the chosen surah's number.
            Intent reader = shadowOf(search).getNextStartedActivityForResult().intent;
            assertEquals(QuranRecitationActivityV2.class.getName(), reader.getComponent().getClassName());
            assertEquals(search.surahs.get(opened).getSurahNumber(), reader.getIntExtra("surah_number", 0));
            Thread.sleep(1000);                                                     // one a second, as the saved time counts seconds
        }
        // Six openings leave five recents, so the oldest is dropped.
        idleUntil("five recent searches", () -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, ((View) search.getBinding2().headerSection).getVisibility());
        // The sixth surah opened, at index 5, heads the recent list.
        assertEquals(search.surahs.get(5).getSurahNumber(), ((SurahApiModel) search.searchAdapter.items.get(0)).getSurahNumber());  // the newest first
        layOut(search.getWindow().getDecorView());
        // Tapping the top recent entry opens that same surah again.
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();        // ActionHandler3 3
        assertEquals(search.surahs.get(5).getSurahNumber(), shadowOf(search).getNextStartedActivityForResult().intent.getIntExtra("surah_number", 0));

        ((View) search.getBinding2().clearButton).performClick();                   // SearchClickListener 1
        // Clear empties both the typed text and the filtered surah list.
        assertEquals("", input.getText().toString());
        assertEquals(0, search.surahs.size());
        ((View) search.getBinding2().backButton).performClick();                    // SearchClickListener 0
        // Back finishes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void aRecentSearchLeavesTheSharedSurahListsFirstAyahAsItWas() throws Exception {
        QuranScreens screens = new QuranScreens();
        AlQuranLandingActivity landing = screens.openAlQuran();
        ((View) landing.binding.secondaryIcon).performClick();                      // LandingClickListener 1
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, screens.host.getNextStartedActivity()).setup().get();
        RecyclerView results = (RecyclerView) search.getBinding2().resultList;
        RecyclerView recent = (RecyclerView) search.getBinding2().searchRecentList;
        ((EditText) search.getBinding2().searchInput).setText("al-m");              // SearchTextWatcher 1
        layOut(search.getWindow().getDecorView());
        // Number of the first result; surahList is zero-based, so its entry sits at number minus
        // one.
        int number = search.surahs.get(0).getSurahNumber();
        // The first ayah's number is read before the opening, for comparison afterwards.
        Integer first = BaseActivity.surahList.get(number - 1).getFirstAyah().getNumber();
        results.findViewHolderForAdapterPosition(0).itemView.performClick();       // ActionHandler3 4
        // Waits until this opening shows as the only recent search.
        idleUntil("the recent search", () -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
        assertEquals(number, ((SurahApiModel) search.searchAdapter.items.get(0)).getSurahNumber());
        // The shared entry keeps the same first ayah after the recent search was recorded.
        assertEquals(first, BaseActivity.surahList.get(number - 1).getFirstAyah().getNumber());
    }
}
