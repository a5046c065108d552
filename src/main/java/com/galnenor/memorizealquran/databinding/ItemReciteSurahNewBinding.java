/*
 * Binds one ayah row so an adapter can set its texts, icons and panel through fields instead of
 * lookups. Both inflate overloads inflate the row detached and pass it to bind; bind looks up the
 * six children in a fixed order and either builds the binding with all of them or throws with the
 * resource name of the first that is absent.
 */
package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galnenor.memorizealquran.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of R.layout.item_recite_surah_new, an ayah row: the coloured panel, the bookmark icon,
 * the pinned badge, the ayah text (title), its number (subtitle) and its translation (caption).
 */
public final class ItemReciteSurahNewBinding implements X0.a_2 {

    private final FrameLayout rootView;
    public final AppCompatImageView badge;
    public final MaterialTextView caption;
    public final AppCompatImageView icon;
    public final ConstraintLayout panel;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * Private, with bind as the only caller, so a binding exists only when all six views were
     * found.
     */
    private ItemReciteSurahNewBinding(FrameLayout rootView, AppCompatImageView badge, MaterialTextView caption,
            AppCompatImageView icon, ConstraintLayout panel, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.caption = caption;
        this.icon = icon;
        this.panel = panel;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemReciteSurahNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated row is attached only when asked, and the one-argument overload asks for no
     * parent and no attaching.
     */
    public static ItemReciteSurahNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recite_surah_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReciteSurahNewBinding bind(View rootView) {
        int id;
        // break missingId jumps to the throw with id still set to the lookup that failed; success
        // returns from within.
        missingId: {
            // Badge is looked up first, then caption, icon, panel, subtitle and title, so a row
            // missing icon and title reports icon.
            id = R.id.badge;
            AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) break missingId;
            id = R.id.caption;
            MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) break missingId;
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.panel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) break missingId;
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // Casting the root assumes the layout's top view is a FrameLayout.
            return new ItemReciteSurahNewBinding((FrameLayout) rootView, badge, caption, icon, panel, subtitle, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
