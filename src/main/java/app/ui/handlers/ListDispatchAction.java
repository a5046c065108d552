package app.ui.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names the tabs of a TabLayoutMediator: the tab at a position gets the title at that position.
 * Kind 0 serves AlQuranLandingActivity and kind 1 QuizStartSelectionActivity; both behave the same.
 */
public final class ListDispatchAction implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List items;

    public ListDispatchAction(int i10, List items) {
        this.kind = i10;
        this.items = items;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) this.items.get(position));
    }
}
