/*
 * Holds the views of two player-related layouts, told apart by kind. Kind 1 is the media screen
 * built by inflate, with a player control view, a cover card, previous and next buttons and two
 * scrolling views. Kind 0 is built from a button, a text input, a switch and text views. Fields
 * shared by both layouts are typed View where the widget types differ, so readers cast based on
 * kind. getRoot returns the same ConstraintLayout for either kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

import com.galnenor.memorizealquran.R;

public final class PlayerBinding implements ViewBinding {

    /**
     * Fixed by whichever constructor ran; nothing changes it afterwards.
     */
    public final int kind;
    public final ConstraintLayout root;

    public final MaterialTextView artistText;
    public final MaterialTextView titleText;
    public final View controls;
    public final View list;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final View cover;
    public final ConstraintLayout infoRow;
    public final View footer;
    public final View panelA;
    public final View panelB;
    public final View progress;

    public final View scroll;
    public final ConstraintLayout seekRow;
    
    /**
     * Kind 1 constructor. Here list holds the NestedScrollView and scroll holds the RecyclerView.
     */
    public PlayerBinding(
        final ConstraintLayout root,
        final MaterialCardView cover,
        final PlayerControlView controls,
        final AppCompatImageButton previousButton,
        final AppCompatImageButton nextButton,
        final NestedScrollView list,
        final LinearLayoutCompat panelA,
        final LinearLayoutCompat panelB,
        final ConstraintLayout seekRow,
        final ConstraintLayout infoRow,
        final ProgressBar progress,
        final RecyclerView scroll,
        final MaterialTextView titleText,
        final MaterialTextView artistText,
        final View footer
    ) {
        this.kind = 1;
        this.root = root;

        this.cover = cover;
        this.controls = controls;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.list = list;
        this.panelA = panelA;
        this.panelB = panelB;
        this.seekRow = seekRow;
        this.infoRow = infoRow;
        this.progress = progress;
        this.scroll = scroll;
        this.titleText = titleText;
        this.artistText = artistText;
        this.footer = footer;
    }

    /**
     * Kind 0 constructor. Its second parameter is a MaterialButton rather than a MaterialCardView,
     * and that type alone separates it from the kind 1 overload at a call site. In this kind,
     * panelA, panelB, progress and scroll all hold text views.
     */
    public PlayerBinding(
        final ConstraintLayout root,
        final MaterialButton cover,
        final TextInputEditText controls,
        final AppCompatImageView previousButton,
        final AppCompatImageView nextButton,
        final ConstraintLayout seekRow,
        final ConstraintLayout infoRow,
        final SwitchCompat list,
        final MaterialTextView titleText,
        final MaterialTextView artistText,
        final MaterialTextView panelA,
        final MaterialTextView panelB,
        final MaterialTextView progress,
        final MaterialTextView scroll,
        final View footer
    ) {
        this.kind = 0;
        this.root = root;

        this.cover = cover;
        this.controls = controls;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.seekRow = seekRow;
        this.infoRow = infoRow;
        this.list = list;
        this.titleText = titleText;
        this.artistText = artistText;
        this.panelA = panelA;
        this.panelB = panelB;
        this.progress = progress;
        this.scroll = scroll;
        this.footer = footer;
    }

    /** Inflates the kind 1 player layout (ExoMediaFragment). */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater returns parent rather
        // than the inflated view. The cast and every lookup below then act on parent, which must
        // itself be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_exo_media, parent, attachToParent);
        // findViewById is generic, so each lookup takes its type from the matching parameter, and
        // the explicit MaterialCardView cast is what selects the kind 1 constructor. A lookup that
        // finds no view yields null, and that null is stored without a check.
        return new PlayerBinding((ConstraintLayout) root, (MaterialCardView) root.findViewById(R.id.cover), root.findViewById(R.id.controls),
                root.findViewById(R.id.previous_button), root.findViewById(R.id.next_button), root.findViewById(R.id.list),
                root.findViewById(R.id.panelA), root.findViewById(R.id.panelB), root.findViewById(R.id.seekRow),
                root.findViewById(R.id.info_row), root.findViewById(R.id.progress), root.findViewById(R.id.scroll),
                root.findViewById(R.id.title_text), root.findViewById(R.id.artist_text), root.findViewById(R.id.footer));
    }

    @Override
    public View getRoot() {
        // Both branches return the same field.
        switch (kind) {
            
            case 0: {
                return this.root; 
            }
            
            default: {
                return this.root; 
            }
        }
    }
}
