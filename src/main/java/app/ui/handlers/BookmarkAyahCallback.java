/*
 * Two-argument callback that takes a number and a BookmarkAyah, passes the ayah with its parameter
 * name to x7.j_2.f, and returns j7.n_2.a. The two static instances differ only in variant, and
 * both branches of invoke do the same work, so picking one over the other changes nothing in the
 * result.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.models.BookmarkAyah;

public final class BookmarkAyahCallback extends x7.k_2 implements w7.p_2 {
    public static final BookmarkAyahCallback BOOKMARK_HANDLER = new BookmarkAyahCallback(2, 0);
    public static final BookmarkAyahCallback BOOKMARK_LISTENER = new BookmarkAyahCallback(2, 1);
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                BookmarkAyah bookmarksAYah = (BookmarkAyah) obj2;
                x7.j_2.f(bookmarksAYah, "bookmarksAYah");
                return j7.n_2.a;
            default:
                ((Number) obj).intValue();
                BookmarkAyah bookmarksAyah = (BookmarkAyah) obj2;
                x7.j_2.f(bookmarksAyah, "bookmarksAyah");
                return j7.n_2.a;
        }
    }

    public BookmarkAyahCallback(int i, int i2) {
        super(i);
        this.variant = i2;
    }
}
