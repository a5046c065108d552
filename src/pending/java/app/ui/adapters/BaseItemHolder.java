package app.ui.adapters;

import X0.ViewBinding;

/**
 * Keeps the row binding and its owning BookmarkAdapter so listeners set on the row can reach both.
 */
public final class BaseItemHolder extends L0.e0_2 {
    public final ViewBinding binding;
    public final BookmarkAdapter adapter;

    public BaseItemHolder(BookmarkAdapter bookmarkAdapter, ViewBinding itemUpdateStatusOnPauseResumeBinding) {
        super(itemUpdateStatusOnPauseResumeBinding.c());
        this.adapter = bookmarkAdapter;
        this.binding = itemUpdateStatusOnPauseResumeBinding;
    }
}
