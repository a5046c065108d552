/*
 * Holds the views of one language row, typed as Object, so readers must cast them back. getRoot
 * hands out b as the row's root view.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/** Views of an app language row (AppLanguageAdapter), kind 3; b is the root. */
public final class AppItemBinding implements X0.a_2 {

    public final int kind;
    public final Object b, radioButton, nameText, arabicNameText;

    public AppItemBinding(ConstraintLayout b, MaterialRadioButton radioButton, MaterialTextView nameText,
            MaterialTextView arabicNameText, int kind) {
        this.kind = kind;
        this.b = b;
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.arabicNameText = arabicNameText;
    }

    @Override
    public View getRoot() {
        // The constructor only accepts a ConstraintLayout for b, so this cast holds.
        return (View) b;
    }
}
