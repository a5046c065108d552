/*
 * Binds a radio-option row whose top-level view is a LinearLayoutCompat holding an icon, a card, a
 * radio button and a label. bind resolves the children from an existing view and fails fast,
 * naming the first child that is missing. The constructor then stores the results in final fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class RadioItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    /**
     * When created through bind, this holds the same object as root.
     */
    public final LinearLayoutCompat content;
    public final com.google.android.material.radiobutton.MaterialRadioButton radio;
    public final MaterialTextView label;

    public RadioItemBinding(final LinearLayoutCompat root, final AppCompatImageView icon, final MaterialCardView card, final LinearLayoutCompat content, final com.google.android.material.radiobutton.MaterialRadioButton radio, final MaterialTextView label) {
        super();
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.content = content;
        this.radio = radio;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }

    /**
     * Children are resolved one at a time, each inside the previous null check, so a later lookup
     * runs only after the earlier ones succeed. For example, if the icon and card resolve but the
     * radio does not, id holds the radio's id when the exception is built. The top-level view is
     * cast to LinearLayoutCompat only after the icon and card are found; a view of another type
     * throws ClassCastException there.
     */
    public static RadioItemBinding bind(final View view) {
        // id of the first child that was not found, reported in the exception
        int id = 2131362260;
        final AppCompatImageView icon = (AppCompatImageView) b2.i.n(view, 2131362260);
        if (icon != null) {
            id = 2131362268;
            final MaterialCardView card = (MaterialCardView) b2.i.n(view, 2131362268);
            if (card != null) {
                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)view;
                id = 2131362588;
                final MaterialRadioButton radio = (MaterialRadioButton) b2.i.n(view, 2131362588);
                if (radio != null) {
                    id = 2131362872;
                    final MaterialTextView label = (MaterialTextView) b2.i.n(view, 2131362872);
                    if (label != null) {
                        return new RadioItemBinding(linearLayoutCompat, icon, card, linearLayoutCompat, radio, label);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
}
