/*
 * Binds one of two layouts, chosen by which constructor runs. Kind 0 has a FrameLayout root with a
 * tab bar, a view pager, a card and a text input. Kind 1 has a LinearLayoutCompat root with a
 * progress indicator, a RecyclerView and text views. Fields are typed View where the two layouts
 * use different widgets, so callers cast according to kind.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import X0.ViewBinding;

public final class TabPanelBinding implements ViewBinding {

    public final int kind;
    /**
     * Holds a FrameLayout for kind 0 and a LinearLayoutCompat for kind 1; getRoot returns it in
     * both cases.
     */
    public final ViewGroup container;

    public final View tabs;
    public final MaterialTextView title;
    public final ConstraintLayout layout;
    public final View header;
    public final View icon;
    public final View chip;
    public final View badge;
    public final View card;
    public final TextView hint;
    public final View pager;

    public TabPanelBinding(
        FrameLayout container,
        AppCompatImageView header,
        MaterialCardView card,
        TextInputEditText hint,
        AppCompatImageView icon,
        ImageView chip,
        AppCompatImageView badge,
        ConstraintLayout layout,
        TabLayout tabs,
        MaterialTextView title,
        ViewPager2 pager
    ) {
        super();
        this.kind = 0;
        
        this.container = container;
        this.header = header;
        this.card = card;
        this.hint = hint;
        this.icon = icon;
        this.chip = chip;
        this.badge = badge;
        this.layout = layout;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }

    /**
     * Kind 1 puts other widgets under the same names: header holds the progress indicator, icon a
     * LinearLayoutCompat and badge the RecyclerView, while chip, tabs and pager hold plain text
     * views.
     */
    public TabPanelBinding(
        LinearLayoutCompat container,
        CircularProgressIndicator header,
        ConstraintLayout layout,
        LinearLayoutCompat icon,
        RecyclerView badge,
        MaterialTextView title,
        MaterialTextView card,
        TextView hint,
        MaterialTextView chip,
        MaterialTextView tabs,
        MaterialTextView pager
    ) {
        super();
        this.kind = 1;
        
        this.container = container;
        this.header = header;
        this.layout = layout;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.card = card;
        this.hint = hint;
        this.chip = chip;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // The constructor parameter types already ensure each cast matches its kind, and both
        // branches return the same object.
        switch (kind) {
            
            case 0: {
                return (FrameLayout) container; 
            }
            
            default: {
                return (LinearLayoutCompat) container; 
            }
        }
    }
}
