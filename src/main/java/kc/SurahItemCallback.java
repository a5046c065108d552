/*
 * Opens QuranRecitationActivityV2 for a bookmarked surah, passing its number and the source tag
 * "bookmark". JuzItemCallback reuses this class for surahs inside bookmarked juz.
 */
package kc;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes;

/** A tap on a bookmarked surah opens it in the reader at its first bookmarked ayah. */
public class SurahItemCallback {
    public final Fragment fragment;

    public SurahItemCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onSurahClick(JuzSurahBookmarkRes surah) {
        Intent intent = new Intent(fragment.requireContext(), QuranRecitationActivityV2.class);
        intent.putExtra("surah_number", surah.getSurahNumber());
        intent.putExtra("came_from", "bookmark");
        // Takes the first entry of bookmarkedAyahs as given, so [7, 2] opens at ayah 7. With no
        // bookmarked ayahs, the extra is left out.
        if (!surah.getBookmarkedAyahs().isEmpty()) intent.putExtra("lastReadAyah", surah.getBookmarkedAyahs().get(0));
        fragment.startActivity(intent);
    }
}
