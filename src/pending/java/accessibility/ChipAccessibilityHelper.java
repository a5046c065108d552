/*
 * Carries out accessibility actions and focus lookups for a Chip's virtual children, using a
 * shared AccessibilityHost. The host holds the view, the accessibility manager and the focused and
 * hovered virtual IDs. ID -1 is passed to the view's own performAccessibilityAction, and input
 * focus goes to the host's keyboard-focus methods. Accessibility focus is tracked in
 * focusedVirtualId, with invalidation and events on each change, and clicks go to the chip.
 * findFocus and createNodeForChild read the same host state.
 */
package accessibility;

import chips.ChipExploreHelper;

import provider.NodeProviderBase;

import nodes.NodeInfoWrapper;

import views.ViewSupport;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends NodeProviderBase {

    public final AccessibilityHost host;

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        boolean performAccessibilityAction;
        AccessibilityHost accessibilityHost = host;
        View view = accessibilityHost.view;
        // The action values match AccessibilityNodeInfo: 1 focuses, 2 clears focus, 64 and 128 set
        // and clear accessibility focus, and 16 clicks.
        if (virtualViewId != -1) {
            if (action != 1) {
                boolean b = false;
                if (action != 2) {
                    if (action == 64) {
                        AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManager;
                        // Accessibility focus moves only while touch exploration is on.
                        if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                            return false;
                        }
                        int previousId = accessibilityHost.focusedVirtualId;
                        if (previousId == virtualViewId) {
                            return false;
                        }
                        // Integer.MIN_VALUE means no child is focused. An old child is cleared
                        // first with event 65536 (focus cleared), then the new child gets 32768
                        // (focused).
                        if (previousId != Integer.MIN_VALUE) {
                            accessibilityHost.focusedVirtualId = Integer.MIN_VALUE;
                            accessibilityHost.view.invalidate();
                            accessibilityHost.sendEventForVirtualView(previousId, 65536);
                        }
                        accessibilityHost.focusedVirtualId = virtualViewId;
                        view.invalidate();
                        accessibilityHost.sendEventForVirtualView(virtualViewId, 32768);
                        return true;
                    }
                    if (action == 128) {
                        if (accessibilityHost.focusedVirtualId == virtualViewId) {
                            accessibilityHost.focusedVirtualId = Integer.MIN_VALUE;
                            view.invalidate();
                            accessibilityHost.sendEventForVirtualView(virtualViewId, 65536);
                            b = true;
                        }
                        return b;
                    }
                    // Past this point the host must be a ChipExploreHelper, or the cast throws
                    // even for actions other than click.
                    ChipExploreHelper chipExploreHelper = (ChipExploreHelper) accessibilityHost;
                    if (action != 16) {
                        return false;
                    }
                    Chip chip = chipExploreHelper.chip;
                    // Child 0 clicks the whole chip. Child 1 plays the click sound and calls
                    // chip.v, returning false if chip.v is null.
                    if (virtualViewId == 0) {
                        return chip.performClick();
                    }
                    boolean z = true;
                    if (virtualViewId == 1) {
                        chip.playSoundEffect(0);
                        View.OnClickListener onClickListener = chip.v;
                        if (onClickListener != null) {
                            onClickListener.onClick(chip);
                        } else {
                            z = false;
                        }
                        if (chip.G) {
                            chip.F.q(1, 1);
                        }
                        return z;
                    }
                    performAccessibilityAction = false;
                } else {
                    performAccessibilityAction = accessibilityHost.clearKeyboardFocus(virtualViewId);
                }
            } else {
                performAccessibilityAction = accessibilityHost.requestKeyboardFocus(virtualViewId);
            }
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            performAccessibilityAction = view.performAccessibilityAction(action, bundle);
        }
        return performAccessibilityAction;
    }

    @Override
    public final NodeInfoWrapper createNodeForChild(int n) {
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(host.getVirtualViewNode(n).info));
    }

    @Override
    public final NodeInfoWrapper findFocus(int n) {
        AccessibilityHost accessibilityHost = host;
        if (n == 2) {
            n = accessibilityHost.focusedVirtualId;
        } else {
            n = accessibilityHost.hoverVirtualId;
        }
        // With n of 2 and focusedVirtualId 1, this returns a node for child 1. Other values of n
        // read hoverVirtualId, and MIN_VALUE gives null.
        return n == Integer.MIN_VALUE ? null : createNodeForChild(n);
    }

    public ChipAccessibilityHelper(AccessibilityHost host) {
        super(1);
        this.host = host;
    }
}
