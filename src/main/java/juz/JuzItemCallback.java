package juz;

import com.galnenor.memorizealquran.ui.fragments.bookmarked.juz.JuzListBookmarkedFragment;

import kc.SurahItemCallback;

/** A tap on a surah of a bookmarked juz opens it, as in the bookmarked surah list. */
public final class JuzItemCallback extends SurahItemCallback {
    public JuzItemCallback(JuzListBookmarkedFragment fragment) {
        super(fragment);
    }
}
