/*
 * Holds one FolderWithBookmark row of AppLanguageAdapter: the FavoriteDao binding, whose root is
 * cast to ConstraintLayout for the base holder, and the owning adapter.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.FavoriteDao;

public final class BookmarkViewHolder extends L0.e0_2 {

    public final AppLanguageAdapter adapter;
    public final FavoriteDao binding;

    public BookmarkViewHolder(AppLanguageAdapter appLanguageAdapter, FavoriteDao favoriteDao) {
        super((ConstraintLayout) favoriteDao.b);
        this.adapter = appLanguageAdapter;
        this.binding = favoriteDao;
    }
}
