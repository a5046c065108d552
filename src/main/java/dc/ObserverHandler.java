/*
 * Routes one LiveData observer to one of two screens by kind. Kind 4 filters a surah picker's list
 * against search text. Any other kind treats owner as a password screen and ends its wait. Owner
 * is cast according to kind, so a mismatched pair throws ClassCastException on the first change.
 */
package dc;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.galnenor.memorizealquran.ui.fragments.play_list.surah_select.SurahPlayListCreateFragment;
import com.galnenor.memorizealquran.ui.fragments.profile.PasswordUpdateFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Observer of the older screens chosen by kind; 5: a password change ends PasswordUpdateFragment's wait, and a
 * success goes back; 4: CreatePlayListActivity's search text lists the surahs whose names or number match.
 */
public final class ObserverHandler implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public ObserverHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object changed) {
        if (kind == 4) {
            SurahPlayListCreateFragment picker = (SurahPlayListCreateFragment) owner;
            // Trimming and lowercasing with Locale.ROOT make the match ignore surrounding spaces
            // and device language; for example " Al-Fatiha " becomes "al-fatiha".
            String query = String.valueOf(changed).trim().toLowerCase(Locale.ROOT);
            ArrayList<SurahModel> found = picker.viewModel.getSearchSurahList();
            // The view model's search list is reused, so it is cleared first to stop results
            // piling up across keystrokes, then refilled in surahList order.
            found.clear();
            for (SurahModel surah : picker.surahList) {
                if (selectioncallbacks.QuizSelectionObserver.matches(surah, query)) {
                    found.add(surah);
                }
            }
            // The adapter gets a copy, so the next clear of the search list does not empty what it
            // shows.
            picker.viewModel.getAdapter().setItems(new ArrayList<>(found));
            return;
        }
        PasswordUpdateFragment fragment = (PasswordUpdateFragment) owner;
        fragment.helper.dismiss();
        // The dialog closes on every result, but only Boolean.TRUE navigates up; false or null
        // keeps the form open.
        if (Boolean.TRUE.equals(changed)) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
