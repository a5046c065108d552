package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of R.layout.translationitem, one translation row of SurahListAdapter (kind 4): the
 * radio button, the delete icon, the row layout (the root) and the author, name and size texts.
 */
public final class ItemTranslationBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final Object radioButton, deleteIcon, rowLayout, authorView, nameView, sizeView;

    public ItemTranslationBinding(ConstraintLayout root, View radioButton, View deleteIcon, ConstraintLayout rowLayout,
            View authorView, View nameView, View sizeView, int kind) {
        this.kind = kind;
        this.root = root;
        this.radioButton = radioButton;
        this.deleteIcon = deleteIcon;
        this.rowLayout = rowLayout;
        this.authorView = authorView;
        this.nameView = nameView;
        this.sizeView = sizeView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
