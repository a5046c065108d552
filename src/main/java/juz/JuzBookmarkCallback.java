package juz;

import com.galnenor.memorizealquran.ui.fragments.bookmarked.juz.JuzListBookmarkedFragment;

/**
 * The bookmark icon of a juz (mode 0) or of one of its surahs (mode 1, position: the surah's index
 * in the juz) removes those bookmarks on the server. pDataIndex: the juz's index in the list;
 * pageId: its number.
 */
public final class JuzBookmarkCallback {
    public final JuzListBookmarkedFragment fragment;

    public JuzBookmarkCallback(JuzListBookmarkedFragment fragment) {
        this.fragment = fragment;
    }

    public void onBookmark(int mode, Integer pDataIndex, int pageId, Integer position) {
        JuzListBookmarkedFragment.updateBookmark(fragment, mode, pDataIndex, pageId, position);
    }
}
