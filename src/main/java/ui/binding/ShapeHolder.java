/*
 * Stores the views of one of two layouts in twelve untyped, mutable Object fields. Each
 * constructor fixes kind and decides which view goes into which slot. Readers must cast every
 * field according to kind, and getRoot casts the first slot back to ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

/**
 * Serves two roles chosen by kind. For kinds 0 and 1, the twelve Object fields hold the views of a
 * layout.
 */
public final class ShapeHolder implements ViewBinding {

    public final int kind;

    /**
     * These fields are not final, so any code can reassign them; getRoot relies on topLeftCorner
     * still being a ConstraintLayout.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftSize;
    public Object topRightSize;
    public Object bottomRightSize;
    public Object bottomLeftSize;
    public Object topLeftEdge;
    public Object topRightEdge;
    public Object bottomRightEdge;
    public Object bottomLeftEdge;

    /**
     * Kind 0 fills the slots in declaration order: layout first, then the two images, the progress
     * bar and the eight text views.
     */
    public ShapeHolder(
        final ConstraintLayout layout,
        final ImageView image1,
        final ImageView image2,
        final ProgressBar progressBar,
        final MaterialTextView text1,
        final MaterialTextView text2,
        final MaterialTextView text3,
        final MaterialTextView text4,
        final MaterialTextView text5,
        final MaterialTextView text6,
        final MaterialTextView text7,
        final MaterialTextView text8
    ) {
        this.kind = 0;
        this.topLeftCorner = layout;
        this.topRightCorner = image1;
        this.bottomRightCorner = image2;
        this.bottomLeftCorner = progressBar;
        this.topLeftSize = text1;
        this.topRightSize = text2;
        this.bottomRightSize = text3;
        this.bottomLeftSize = text4;
        this.topLeftEdge = text5;
        this.topRightEdge = text6;
        this.bottomRightEdge = text7;
        this.bottomLeftEdge = text8;
    }

    
    /**
     * Kind 1 does not follow declaration order. The four RadioItemBinding items go to
     * bottomLeftCorner, topLeftEdge, topRightEdge and bottomRightEdge, panel goes to
     * bottomLeftEdge, and the four texts fill the size slots. Those items are bindings rather than
     * views, so readers must cast them to RadioItemBinding.
     */
    public ShapeHolder(
        final ConstraintLayout layout,
        final AppCompatImageView image,
        final MaterialCardView card,
        final RadioItemBinding item1,
        final RadioItemBinding item2,
        final RadioItemBinding item3,
        final RadioItemBinding item4,
        final ConstraintLayout panel,
        final MaterialTextView text1,
        final MaterialTextView text2,
        final MaterialTextView text3,
        final MaterialTextView text4
    ) {
        this.kind = 1;
        this.topLeftCorner = layout;
        this.topRightCorner = image;
        this.bottomRightCorner = card;
        this.bottomLeftCorner = item1;
        this.topLeftEdge = item2;
        this.topRightEdge = item3;
        this.bottomRightEdge = item4;
        this.bottomLeftEdge = panel;
        this.topLeftSize = text1;
        this.topRightSize = text2;
        this.bottomRightSize = text3;
        this.bottomLeftSize = text4;
    }
   

    @Override
    public View getRoot() {
        // Both kinds return topLeftCorner. If that slot was reassigned to anything other than a
        // ConstraintLayout, the cast throws ClassCastException.
        switch (kind) {

            case 0: {
                return (ConstraintLayout) topLeftCorner; 
            }
            default: {
                return (ConstraintLayout) topLeftCorner;
            }
        }
    }
}
