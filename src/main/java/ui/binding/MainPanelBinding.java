/*
 * Binds one of two screen layouts, chosen by an int kind, into a single holder. inflate builds the
 * view tree, resolves a shared table of ids and throws if any needed view is absent, then calls
 * the constructor for that kind. Each constructor records its kind, and getRoot uses it to pick
 * which field is the top-level view. The two layouts put different widget types behind the same
 * field, so many fields are typed as broad View or ViewGroup supertypes and callers must cast
 * according to kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

import com.galnenor.memorizealquran.R;

public final class MainPanelBinding implements ViewBinding {

    /**
     * Set to 0 for the FrameLayout-rooted layout and to 1 for the ConstraintLayout-rooted one; it
     * decides what getRoot returns.
     */
    public final int kind;
    public final View root;

    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final ImageView image;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView label;
    public final MaterialTextView value;
    public final MaterialTextView caption;
    public final MaterialTextView footer;
    public final View card;
    public final TextView text;
    public final ConstraintLayout layout;
    public final MaterialTextView note;
    public final View switchView;
    public final View progress;
    public final ViewGroup container;

    /**
     * Kind 0 constructor. root is the top-level FrameLayout, and the parameters follow the id
     * table order, so v[0] to v[15] map straight across in inflate.
     */
    public MainPanelBinding(
        FrameLayout root,
        AppCompatImageView icon,
        ImageView image,
        LinearLayoutCompat container,
        ConstraintLayout layout,
        ConstraintLayout content,
        CircularProgressIndicator progress,
        SwitchCompat switchView,
        MaterialTextView title,
        MaterialTextView subtitle,
        MaterialTextView label,
        MaterialTextView value,
        MaterialTextView caption,
        MaterialTextView footer,
        MaterialTextView note,
        MaterialTextView card,
        MaterialTextView text
    ) {
        super();
        this.kind = 0;

        this.root = root;

        this.icon = icon;
        this.image = image;
        this.container = container;
        this.layout = layout;
        this.content = content;
        this.progress = progress;
        this.switchView = switchView;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.footer = footer;
        this.note = note;
        this.card = card;
        this.text = text;
    }

    /**
     * Kind 1 constructor. The top-level ConstraintLayout arrives as layout, and the root field
     * instead holds the button, which is why getRoot returns layout for this kind.
     */
    public MainPanelBinding(
        ConstraintLayout layout,
        AppCompatImageView icon,
        MaterialButton root,
        MaterialTextView title,
        AppCompatImageView image,
        MaterialCardView container,
        ConstraintLayout content,
        ConstraintLayout progress,
        NestedScrollView switchView,
        RecyclerView card,
        MaterialTextView subtitle,
        MaterialTextView label,
        MaterialTextView value,
        MaterialTextView caption,
        MaterialTextView footer,
        TextView text,
        MaterialTextView note
    ) {
        this.kind = 1;
        this.layout = layout;
        this.icon = icon;
        this.root = root;
        this.title = title;
        this.image = image;
        this.container = container;
        this.content = content;
        this.progress = progress;
        this.switchView = switchView;
        this.card = card;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.footer = footer;
        this.text = text;
        this.note = note;
    }

    /**
     * Inflates the layout of the given kind: 0 is activity_plan_details (PlanDetailsActivity), 1 is
     * activity_start_quiz (StartQuizActivity). Every view is required.
     */
    public static MainPanelBinding inflate(LayoutInflater inflater, int kind) {
        // With a null parent and attachToRoot false, LayoutInflater returns the inflated view
        // itself, unattached, so the caller must add it to a hierarchy.
        View view = inflater.inflate(kind == 0 ? R.layout.activity_plan_details : R.layout.activity_start_quiz, null, false);
        // Positions matter because each v[i] below corresponds to ids[i] and both constructor
        // calls read views by these indices. Reordering the table means updating both calls.
        int[] ids = {R.id.panelIcon, R.id.panelImage, R.id.panelContainer, R.id.panelLayout, R.id.panelContent,
            R.id.panelProgress, R.id.panelSwitch, R.id.panelTitle, R.id.panelSubtitle, R.id.panelLabel, R.id.panelValue,
            R.id.panelCaption, R.id.panelFooter, R.id.panelNote, R.id.panelCard, R.id.panelText, R.id.panelButton};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Kind 0 has no button, and in kind 1 the layout is the top-level view itself.
            if (ids[i] == (kind == 0 ? R.id.panelButton : R.id.panelLayout)) continue;
            v[i] = b2.i.n(view, ids[i]);
            // A null result stops inflation and reports the resource name of that id. For example,
            // a kind 0 layout lacking panelNote fails at i = 13, before any binding is built.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // For kind 0, v[16] was skipped and stays null. For kind 1, v[3] stays null and is never
        // read.
        if (kind == 0) {
            return new MainPanelBinding((FrameLayout) view, (AppCompatImageView) v[0], (ImageView) v[1], (LinearLayoutCompat) v[2],
                (ConstraintLayout) v[3], (ConstraintLayout) v[4], (CircularProgressIndicator) v[5], (SwitchCompat) v[6],
                (MaterialTextView) v[7], (MaterialTextView) v[8], (MaterialTextView) v[9], (MaterialTextView) v[10],
                (MaterialTextView) v[11], (MaterialTextView) v[12], (MaterialTextView) v[13], (MaterialTextView) v[14],
                (MaterialTextView) v[15]);
        }
        // Kind 1 gives some ids different roles: v[14] is cast to RecyclerView for card, v[6] to
        // NestedScrollView for switchView and v[5] to ConstraintLayout for progress. A layout
        // whose widgets differ in type fails here with ClassCastException.
        return new MainPanelBinding((ConstraintLayout) view, (AppCompatImageView) v[0], (MaterialButton) v[16],
            (MaterialTextView) v[7], (AppCompatImageView) v[1], (MaterialCardView) v[2], (ConstraintLayout) v[4],
            (ConstraintLayout) v[5], (NestedScrollView) v[6], (RecyclerView) v[14], (MaterialTextView) v[8],
            (MaterialTextView) v[9], (MaterialTextView) v[10], (MaterialTextView) v[11], (MaterialTextView) v[12],
            (TextView) v[15], (MaterialTextView) v[13]);
    }

    @Override
    public View getRoot() {
        // Any kind other than 0 falls to the default branch and returns layout.
        switch (kind) {
            
            case 0: {
                return (FrameLayout) root; 
            }
            
            default: {
                return layout; 
            }
        }
    }
    
}
