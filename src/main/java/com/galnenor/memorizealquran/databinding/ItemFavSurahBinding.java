/*
 * Holds the favourite surah row's panel and its content, index and time text views, each found by
 * id when bind runs. inflate creates the row from its layout and passes it to bind, which returns
 * a binding only if all four children exist and otherwise throws naming the first one missing.
 */
package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galnenor.memorizealquran.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding of R.layout.item_fav_surah, a favourite surah row. */
public final class ItemFavSurahBinding implements X0.a_2 {

    private final FrameLayout rootView;
    public final MaterialTextView contentText;
    public final MaterialTextView indexText;
    public final ConstraintLayout panel;
    public final MaterialTextView timeText;

    /**
     * Reached only from bind once all four views were found, so every field is non-null.
     */
    private ItemFavSurahBinding(FrameLayout rootView, MaterialTextView contentText, MaterialTextView indexText,
            ConstraintLayout panel, MaterialTextView timeText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.indexText = indexText;
        this.panel = panel;
        this.timeText = timeText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemFavSurahBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavSurahBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so inflate returns the row itself; the row is added to parent
        // below only on request.
        View root = inflater.inflate(R.layout.item_fav_surah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavSurahBinding bind(View rootView) {
        int id;
        // Order is contentText, indexText, panel, timeText: a row with no indexText throws at the
        // second lookup and never checks the rest.
        missingId: {
            id = R.id.contentText;
            MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) break missingId;
            id = R.id.indexText;
            MaterialTextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) break missingId;
            id = R.id.panel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) break missingId;
            id = R.id.timeText;
            MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) break missingId;
            // The root is cast to FrameLayout, so the layout's top view must be one.
            return new ItemFavSurahBinding((FrameLayout) rootView, contentText, indexText, panel, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
