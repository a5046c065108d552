package ui.binding;

import C5.u0_2;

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
 * layout. For kind 2, they hold the parts that build() copies into a Z4.j_2.
 */
public final class ShapeHolder implements ViewBinding {

    public final int kind;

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

    // Leaves every part unset.
    public ShapeHolder(final boolean empty) {
        // Same kind as the no-arg constructor, but every part stays null, so build() copies null
        // for each part.
        this.kind = 2;
    }
    
    /**
     * Kind 0 puts text1 to text4 in the size fields and text5 to text8 in the edge fields.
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
     * Kind 1 spreads its views differently. item1 goes in bottomLeftCorner, item2 to item4 and
     * panel go in the edge fields, and the four texts go in the size fields.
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
   

    /**
     * Kind 2 with every part set, so build() can be called directly.
     */
    public ShapeHolder() {
        this.kind = 2;
        this.topLeftCorner = new Z4.i();
        this.topRightCorner = new Z4.i();
        this.bottomRightCorner = new Z4.i();
        this.bottomLeftCorner = new Z4.i();
        this.topLeftSize = new Z4.a_2(0.0f);
        this.topRightSize = new Z4.a_2(0.0f);
        this.bottomRightSize = new Z4.a_2(0.0f);
        this.bottomLeftSize = new Z4.a_2(0.0f);
        this.topLeftEdge = new Z4.e_2();
        this.topRightEdge = new Z4.e_2();
        this.bottomRightEdge = new Z4.e_2();
        this.bottomLeftEdge = new Z4.e_2();
    }

    public static void reset(final u0_2 shape) {
       if (shape instanceof Z4.i) {
            ((Z4.i)shape).getClass();
            return;
        }
       if (shape instanceof Z4.d_2) ((Z4.d_2)shape).getClass();
    }

    /**
     * Replaces all four sizes with separate instances of the same value. For example,
     * setCornerSize(8f) gives each corner its own Z4.a_2(8f).
     */
    public void setCornerSize(final float size) {
        this.topLeftSize = new Z4.a_2(size);
        this.topRightSize = new Z4.a_2(size);
        this.bottomRightSize = new Z4.a_2(size); 
        this.bottomLeftSize = new Z4.a_2(size); 
    }
    
    /**
     * Copies the twelve parts by reference, in the corner order top-left, top-right, bottom-right,
     * bottom-left. If the fields hold views, as they do after the kind 0 and 1 constructors, the
     * casts throw ClassCastException.
     */
    public Z4.j_2 build() {
        final Z4.j_2 builder = new Z4.j_2(0);
        builder.a = (u0_2)this.topLeftCorner;
        builder.b = (u0_2)this.topRightCorner;
        builder.c = (u0_2)this.bottomRightCorner;
        builder.d = (u0_2)this.bottomLeftCorner;
        builder.e = (Z4.c_2)this.topLeftSize;
        builder.f = (Z4.c_2)this.topRightSize;
        builder.g = (Z4.c_2)this.bottomRightSize;
        builder.h = (Z4.c_2)this.bottomLeftSize;
        builder.i = (Z4.e_2)this.topLeftEdge;
        builder.j = (Z4.e_2)this.topRightEdge;
        builder.k = (Z4.e_2)this.bottomRightEdge;
        builder.l = (Z4.e_2)this.bottomLeftEdge;
        return builder;
    }
    
    @Override
    public View getRoot() {
        // Both view constructors store the root ConstraintLayout in topLeftCorner, so the cast
        // holds for kinds 0 and 1.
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
