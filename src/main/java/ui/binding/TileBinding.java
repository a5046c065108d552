/*
 * Holds the views of a tile layout in final fields set once by the constructor: two image views,
 * three text views, an inner panel, a divider and a footer. getRoot returns the outer
 * ConstraintLayout.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class TileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout panel;
    public final AppCompatImageView icon;
    public final AppCompatImageView badge;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView caption;
    public final View divider;
    public final View footer;

    /**
     * panel is the fourth argument, after icon and badge, even though it is declared second among
     * the fields, so positional callers must follow this order.
     */
    public TileBinding(
        final ConstraintLayout root,
        final AppCompatImageView icon,
        final AppCompatImageView badge,
        final ConstraintLayout panel,
        final MaterialTextView title,
        final MaterialTextView subtitle,
        final MaterialTextView caption,
        final View divider,
        final View footer
    ) {
        super();
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.panel = panel;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.divider = divider;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
    
}
