/*
 * Keeps the folder sheet's LinearLayoutCompat root, its RecyclerView and two MaterialTextView
 * actions. getRoot returns that root as the view to display.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/** Views of the folder selection sheet (FolderSelectSheet): the folder list and its two actions. */
public final class FolderSelectBinding implements X0.a_2 {

    public final LinearLayoutCompat root;
    /**
     * These are typed as Object, so callers cast back to RecyclerView or MaterialTextView before
     * use.
     */
    public final Object recyclerView, primaryAction, secondaryAction;

    public FolderSelectBinding(LinearLayoutCompat root, RecyclerView recyclerView, MaterialTextView primaryAction,
            MaterialTextView secondaryAction, View firstView, View secondView, View thirdView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
