/*
 * Holds the views of a statistics layout: a LinearLayoutCompat root containing an icon, a nested
 * section, thirteen ConstraintLayout rows and ten text values. Everything is set once in the
 * constructor and exposed as final fields. There is no kind, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class StatsBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public final MaterialTextView value1;
    /**
     * Declared early among the fields, but passed as the last row argument of the constructor.
     */
    public final ConstraintLayout row13;

    public final androidx.constraintlayout.widget.ConstraintLayout row1;
    public final MaterialTextView value3;
    public final androidx.constraintlayout.widget.ConstraintLayout row2;
    public final MaterialTextView value6;
    public final androidx.constraintlayout.widget.ConstraintLayout row3;
    public final MaterialTextView value7;
    public final androidx.constraintlayout.widget.ConstraintLayout row4;
    public final MaterialTextView value8;
    public final androidx.constraintlayout.widget.ConstraintLayout row5;
    public final MaterialTextView value9;
    public final androidx.constraintlayout.widget.ConstraintLayout row6;
    public final MaterialTextView value10;
    public final androidx.constraintlayout.widget.ConstraintLayout row7;

    public final ImageView icon;
    /**
     * Passed between row5 and row6 in the constructor.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat section;

    public final com.google.android.material.textview.MaterialTextView value2;
    public final androidx.constraintlayout.widget.ConstraintLayout row8;
    public final com.google.android.material.textview.MaterialTextView value4;
    public final androidx.constraintlayout.widget.ConstraintLayout row9;
    public final com.google.android.material.textview.MaterialTextView value5;
    public final androidx.constraintlayout.widget.ConstraintLayout row10;
    public final androidx.constraintlayout.widget.ConstraintLayout row11;
    public final androidx.constraintlayout.widget.ConstraintLayout row12;

    @Override
    public View getRoot() {
        return this.root; 
    }
    /**
     * Views are taken by position: root, icon, row1 to row5, section, row6 to row13, then the
     * value text views in the order value1, value6, value7, value3, value9, value10, value8,
     * value5, value4, value2. A caller passing values in numeric order would put the intended
     * value2 into value6, for example, so this sequence must be matched exactly.
     */
    public StatsBinding(final androidx.appcompat.widget.LinearLayoutCompat root, final ImageView icon, final androidx.constraintlayout.widget.ConstraintLayout row1, 
                final androidx.constraintlayout.widget.ConstraintLayout row2, final androidx.constraintlayout.widget.ConstraintLayout row3, final androidx.constraintlayout.widget.ConstraintLayout row4, 
                final androidx.constraintlayout.widget.ConstraintLayout row5,
                final androidx.appcompat.widget.LinearLayoutCompat section, 
                final androidx.constraintlayout.widget.ConstraintLayout row6, 
                final androidx.constraintlayout.widget.ConstraintLayout row7, final androidx.constraintlayout.widget.ConstraintLayout row8, 
                final androidx.constraintlayout.widget.ConstraintLayout row9, final androidx.constraintlayout.widget.ConstraintLayout row10, 
                final androidx.constraintlayout.widget.ConstraintLayout row11, final androidx.constraintlayout.widget.ConstraintLayout row12, 
                final androidx.constraintlayout.widget.ConstraintLayout row13, final MaterialTextView value1,
                final MaterialTextView value6, final MaterialTextView value7, 
                final MaterialTextView value3, final MaterialTextView value9, final MaterialTextView value10, 
                final MaterialTextView value8, final MaterialTextView value5, final MaterialTextView value4, 
                final MaterialTextView value2) {
        super();
        // Assignment is by name, so the order of these lines has no effect on which field gets
        // which view.
        this.root = root;
        this.value1 = value1;
        this.row13 = row13;
        this.row1 = row1;
        this.value3 = value3;
        this.row2 = row2;
        this.value6 = value6;
        this.row3 = row3;
        this.value7 = value7;
        this.row4 = row4;
        this.value8 = value8;
        this.row5 = row5;
        this.value9 = value9;
        this.row6 = row6;
        this.value10 = value10;
        this.row7 = row7;
        this.icon = icon;
        this.section = section;
        this.value2 = value2;
        this.row8 = row8;
        this.value4 = value4;
        this.row9 = row9;
        this.value5 = value5;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
    }
}
