/*
 * Pairs a BookmarkAdapter with an X0.a_2 binding for one item, handing the binding's c() result to
 * the superclass constructor.
 */
package app.ui.adapters;


public final class BaseItemHolder extends L0.e0_2 {
    public final X0.a_2 binding;
    public final BookmarkAdapter adapter;

    public BaseItemHolder(BookmarkAdapter bookmarkAdapter, X0.a_2 itemUpdateStatusOnPauseResumeBinding) {
        super(itemUpdateStatusOnPauseResumeBinding.c());
        this.adapter = bookmarkAdapter;
        this.binding = itemUpdateStatusOnPauseResumeBinding;
    }
}
