package app.quarelia;

import indicator.DotAdapter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import pager.PageChangeCallback;
import pageradapter.PageStateUpdater;

/**
 * Page change callback whose work depends on {@code kind}: 0 moves the dot indicator,
 * 1 refreshes the page state, 2 dispatches to a list of callbacks.
 */
public final class PageChangeForwarder extends PageChangeCallback {
    /**
     * Selects the behaviour: 0 drives a DotAdapter, 1 a PageStateUpdater, 2 fans out to an
     * ArrayList of callbacks.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the casts below throw ClassCastException on the first
     * event.
     */
    public final Object target;

    public PageChangeForwarder(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        switch (kind) {
            case 1:
                ((PageStateUpdater) target).update(false);
                break;
            case 2:
                // The ArrayList iterator is fail-fast, so a callback that adds or removes
                // callbacks mid-dispatch surfaces here as IllegalStateException.
                try {
                    Iterator iterator = ((ArrayList) target).iterator();

                    while (iterator.hasNext()) {
                        PageChangeCallback callback = (PageChangeCallback) iterator.next();
                        callback.onPageScrollStateChanged(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only kind 2 reacts to scrolling; kinds 0 and 1 ignore it.
        switch (kind) {
            case 2:
                try {
                    Iterator iterator = ((ArrayList) target).iterator();

                    while (iterator.hasNext()) {
                        PageChangeCallback callback = (PageChangeCallback) iterator.next();
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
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
            case 1:
                ((PageStateUpdater) target).update(false);
                break;
            // Unlike the other two methods, any kind other than 0 or 1 lands here and is treated
            // as a callback list.
            default:
                try {
                    Iterator iterator = ((ArrayList) target).iterator();

                    while (iterator.hasNext()) {
                        PageChangeCallback callback = (PageChangeCallback) iterator.next();
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }

    /**
     * The list starts empty with capacity 3; callbacks are registered by appending to target.
     */
    public PageChangeForwarder() {
        super();
        this.kind = 2;
        this.target = new ArrayList(3);
    }
}
