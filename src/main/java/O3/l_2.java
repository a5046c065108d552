/*
 * Builds a TabLayoutMediator for a tab layout and a pager. Tabs are only created and kept in step
 * with pages after i() calls attach.
 */
package O3;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator under its shrunk name: i = attach. */
public final class l_2 {
    public final TabLayoutMediator mediator;

    public l_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void i() { mediator.attach(); }
}
