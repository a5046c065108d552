/*
 * Forwards a click on a FolderWithBookmark row to the ActionHandler3 kept in the owning
 * MultiTypeAdapter2's extra field. It passes the folder, the holder's b() value and an action code
 * chosen by variant: 0 sends 1, and any other value sends 3.
 */
package app.ui.adapters;

import android.view.View;

import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;

import app.ui.handlers.ActionHandler3;

public final class FolderClickListener implements View.OnClickListener {
    // Selects which action code is passed to the folder handler.
    public final int variant;
    public final FolderWithBookmark bookmark;
    public final MultiTypeAdapter2 owner;
    public final SimpleViewHolder holder;

    public FolderClickListener(MultiTypeAdapter2 multiTypeAdapter2, FolderWithBookmark folderWithBookmark, SimpleViewHolder simpleViewHolder, int i) {
        this.variant = i;
        this.owner = multiTypeAdapter2;
        this.bookmark = folderWithBookmark;
        this.holder = simpleViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MultiTypeAdapter2 multiTypeAdapter2 = this.owner;
                FolderWithBookmark folderWithBookmark = this.bookmark;
                // b() is read when the click happens, not when the listener was built, so the
                // value comes from the holder at that moment.
                Integer valueOf = Integer.valueOf(this.holder.b());
                Integer valueOf2 = 1;
                ((ActionHandler3) multiTypeAdapter2.extra).invoke(folderWithBookmark, valueOf, valueOf2);
                return;
            default:
                MultiTypeAdapter2 multiTypeAdapter22 = this.owner;
                FolderWithBookmark folderWithBookmark2 = this.bookmark;
                Integer valueOf3 = Integer.valueOf(this.holder.b());
                Integer valueOf4 = 3;
                ((ActionHandler3) multiTypeAdapter22.extra).invoke(folderWithBookmark2, valueOf3, valueOf4);
                return;
        }
    }
}
