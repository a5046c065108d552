/*
 * Maps an inflated bookmark row to typed fields for its panel and six text views, found once by id
 * so an adapter can fill a row without repeated lookups. inflate builds the row and hands it to
 * bind; bind checks each child, builds the binding only when all seven are present, and otherwise
 * throws with the missing id's resource name.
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

/** Binding of R.layout.item_bookmark, a bookmarked ayah row. */
public final class ItemBookmarkBinding implements X0.a_2 {

    private final FrameLayout rootView;
    public final MaterialTextView ayahNumberText;
    public final MaterialTextView contentText;
    public final MaterialTextView indexText;
    public final ConstraintLayout panel;
    public final MaterialTextView surahNameText;
    public final MaterialTextView timeText;
    public final MaterialTextView translationText;

    /**
     * Private and only called from bind after every lookup succeeded, so none of the fields is
     * null.
     */
    private ItemBookmarkBinding(FrameLayout rootView, MaterialTextView ayahNumberText, MaterialTextView contentText,
            MaterialTextView indexText, ConstraintLayout panel, MaterialTextView surahNameText, MaterialTextView timeText,
            MaterialTextView translationText) {
        this.rootView = rootView;
        this.ayahNumberText = ayahNumberText;
        this.contentText = contentText;
        this.indexText = indexText;
        this.panel = panel;
        this.surahNameText = surahNameText;
        this.timeText = timeText;
        this.translationText = translationText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent gives the row its layout params; attachToParent true also adds it to parent,
     * which then must be non-null.
     */
    public static ItemBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookmarkBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the single throw below, with id
        // left on the view that was not found.
        missingId: {
            // Lookups run in alphabetical id order and stop at the first gap: a row lacking both
            // panel and timeText reports panel, since panel is checked fourth and timeText sixth.
            id = R.id.ayahNumberText;
            MaterialTextView ayahNumberText = ViewBindings.findChildViewById(rootView, id);
            if (ayahNumberText == null) break missingId;
            id = R.id.contentText;
            MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) break missingId;
            id = R.id.indexText;
            MaterialTextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) break missingId;
            id = R.id.panel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) break missingId;
            id = R.id.surahNameText;
            MaterialTextView surahNameText = ViewBindings.findChildViewById(rootView, id);
            if (surahNameText == null) break missingId;
            id = R.id.timeText;
            MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) break missingId;
            id = R.id.translationText;
            MaterialTextView translationText = ViewBindings.findChildViewById(rootView, id);
            if (translationText == null) break missingId;
            return new ItemBookmarkBinding((FrameLayout) rootView, ayahNumberText, contentText, indexText, panel,
                    surahNameText, timeText, translationText);
        }
        // getResourceName turns the int id into the id's full resource name, so the message ends
        // in id/panel for the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
