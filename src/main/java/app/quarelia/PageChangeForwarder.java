package app.quarelia;

import androidx.viewpager2.widget.ViewPager2;

import indicator.DotAdapter;

/**
 * Page change callback whose work depends on {@code kind}: 0 moves the dot indicator.
 */
public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    /**
     * Selects the behaviour: 0 drives a DotAdapter.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast below throws ClassCastException on the first
     * event.
     */
    public final Object target;

    public PageChangeForwarder(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                DotAdapter dotAdapter = (DotAdapter) target;
                dotAdapter.selectedPosition = position;
                dotAdapter.d();
                break;
            }
        }
    }
}
