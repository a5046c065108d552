package tasks;

import androidx.viewpager2.widget.ViewPager2;

import app.quarelia.IntroFragment;

/**
 * Posted runnable, one behaviour per kind: 15 advances IntroFragment's pager by one page (back to
 * the first after the last) and posts itself again after the slide interval.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                IntroFragment fragment = (IntroFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ViewPager2 pager = (ViewPager2) fragment.binding.pager;
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next < fragment.pageIds.size() ? next : 0, true);
                fragment.handler.postDelayed(this, fragment.slideIntervalMillis);
                return;
            }
        }
    }
}
