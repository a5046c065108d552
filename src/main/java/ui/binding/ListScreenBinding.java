/*
 * Bundles the views of a list screen whose top-level view is a FrameLayout. The screen holds a
 * RecyclerView alongside three buttons, three circular progress indicators and several text and
 * image views. Every field is final and set once by the constructor, and getRoot returns the
 * FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout panel;
    public final AppCompatImageView icon;
    public final AppCompatButton primaryButton;
    public final MaterialTextView titleText;
    public final ImageView image;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final CircularProgressIndicator progressA;
    public final MaterialTextView subtitleText;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public final MaterialTextView captionText;
    public final AppCompatImageView badge;
    public final MaterialTextView footerText;
    public final MaterialTextView noteText;
    public final CircularProgressIndicator progressB;
    public final CircularProgressIndicator progressC;
    public final FrameLayout root;

    /**
     * The list is declared apart from the other views but, like them, is set once in the
     * constructor and never replaced.
     */
    public final RecyclerView list;
    
    @Override
    public View getRoot() {
        return this.root;
    }
    
    /**
     * The parameter order differs from the field order. After root come icon, the three buttons,
     * image, badge, panel, the three progress indicators and list, then the seven text views, so
     * callers must pass views in exactly this sequence. No super call is written; the implicit one
     * to Object runs first.
     */
    public ListScreenBinding(FrameLayout root, AppCompatImageView icon, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton,
        ImageView image, AppCompatImageView badge, ConstraintLayout panel, CircularProgressIndicator progressA, CircularProgressIndicator progressB,
        CircularProgressIndicator progressC, RecyclerView list, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView labelText, MaterialTextView valueText,
        MaterialTextView captionText, MaterialTextView footerText, MaterialTextView noteText) {
        this.root = root;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.image = image;
        this.badge = badge;
        this.panel = panel;
        this.progressA = progressA;
        this.progressB = progressB;
        this.progressC = progressC;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.noteText = noteText;
    }
   
}
