/*
 * Keeps final references to the views of an info layout: an outer and an inner ConstraintLayout,
 * six text views and a divider. getRoot returns the outer layout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class InfoBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout panel;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final MaterialTextView label5;
    public final MaterialTextView label6;
    public final View divider;

    /**
     * Parameters follow the field order one for one. Nothing is checked, so a null argument is
     * stored as given.
     */
    public InfoBinding(final ConstraintLayout root, final ConstraintLayout panel, 
        final MaterialTextView label1,
        final MaterialTextView label2, final MaterialTextView label3, 
        final MaterialTextView label4, final MaterialTextView label5, 
        final MaterialTextView label6, final View divider) {
        super();
        this.root = root;
        this.panel = panel;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    
}
