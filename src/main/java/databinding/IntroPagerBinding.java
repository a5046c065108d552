/*
 * Holds the intro screen's views as its creator passes them; nothing here looks them up or checks
 * them for null.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Views of the intro screen (IntroFragment), kind 2: the page dots, the skip button and the pager. */
public final class IntroPagerBinding implements X0.ViewBinding {

    public final int kind;
    public final ConstraintLayout root;
    /**
     * Typed as Object, so users cast back to RecyclerView, AppCompatImageView and ViewPager2
     * before calling their methods.
     */
    public final Object recycler, icon, pager;

    public IntroPagerBinding(ConstraintLayout root, RecyclerView recycler, AppCompatImageView icon, ViewPager2 pager,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.recycler = recycler;
        this.icon = icon;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // Returns the root layout, the view a host attaches.
        return root;
    }
}
