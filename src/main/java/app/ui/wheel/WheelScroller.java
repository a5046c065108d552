/*
 * Holds the wheel's position as a pixel scrollOffset, where item k rests at k times itemHeight,
 * and animates it with the inherited Scroller. The view's touch handling calls moveBy for drags
 * and fling or snapToNearestItem on release, and its computeScroll feeds each animation frame back
 * through moveBy. moveBy clamps a non-cyclic wheel and calls notifyIndexChanged, which compares
 * the rounded index with lastIndex and tells the listener only on a change.
 */
package app.ui.wheel;

import android.content.Context;
import android.view.VelocityTracker;
import android.widget.Scroller;

import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;

public final class WheelScroller extends Scroller {
    public int lastIndex;
    public float lastTouchY;
    public OnWheelChangedListener listener;
    public int scrollOffset;
    public boolean snapping;
    public final Wheel3DView wheelView;
    public VelocityTracker velocityTracker;

    public WheelScroller(Context context, Wheel3DView wheelView) {
        super(context);
        this.wheelView = wheelView;
        // -1 means nothing has been reported yet, so the first non-empty index always reaches the
        // listener.
        this.lastIndex = -1;
    }

    public final boolean moveBy(int delta) {
        int previousOffset = this.scrollOffset;
        this.scrollOffset = previousOffset + delta;
        AbstractWheelView abstractWheelView = this.wheelView;
        if (!abstractWheelView.cyclic) {
            // Clamp to the first and last item when the wheel does not wrap around
            int itemSize = (abstractWheelView.getItemSize() - 1) * abstractWheelView.itemHeight;
            int offset = this.scrollOffset;
            if (offset < 0) {
                this.scrollOffset = 0;
            } else if (offset > itemSize) {
                this.scrollOffset = itemSize;
            }
        }
        // An unchanged offset, as in a drag past the clamp, returns false so onTouchEvent can hand
        // the gesture to the parent.
        if (this.scrollOffset == previousOffset) {
            return false;
        }
        notifyIndexChanged();
        return true;
    }

    public final int getCurrentIndex() {
        int itemHeight = this.wheelView.itemHeight;
        int itemSize = this.wheelView.getItemSize();
        // -1 from an empty list maps to a null item in getItemText and notifyIndexChanged.
        if (itemSize == 0) {
            return -1;
        }
        // Example with itemHeight 40 and 5 items: offset 130 gives (20 + 130) / 40 = 3; offset -30
        // gives (-30 - 20) / 40 = -1, then % 5 = -1, which wraps to 4.
        int offset = this.scrollOffset;
        // Round to the nearest item, then wrap into the item range
        int index = (offset < 0 ? (offset - (itemHeight / 2)) / itemHeight : ((itemHeight / 2) + offset) / itemHeight) % itemSize;
        return index < 0 ? index + itemSize : index;
    }

    public final void snapToNearestItem() {
        Wheel3DView wheelView = this.wheelView;
        int itemHeight = wheelView.itemHeight;
        int offset = this.scrollOffset;
        // remainder takes offset's sign, giving four cases. With itemHeight 40: offset 130 scrolls
        // -10 to 120, 150 scrolls +10 to 160, -30 scrolls -10 to -40, and -10 scrolls +10 to 0. A
        // zero remainder starts nothing when itemHeight is 2 or more.
        int remainder = offset % itemHeight;
        if (remainder > 0 && remainder < itemHeight / 2) {
            this.snapping = true;
            // Each snap lasts 400 ms; setting snapping lets computeScroll step it frame by frame.
            startScroll(0, offset, 0, -remainder, 400);
            wheelView.invalidate();
            return;
        }
        if (remainder >= itemHeight / 2) {
            this.snapping = true;
            startScroll(0, offset, 0, itemHeight - remainder, 400);
            wheelView.invalidate();
            return;
        }
        if (remainder < 0 && remainder > (-itemHeight) / 2) {
            this.snapping = true;
            startScroll(0, offset, 0, -remainder, 400);
            wheelView.invalidate();
            return;
        }
        if (remainder <= (-itemHeight) / 2) {
            this.snapping = true;
            startScroll(0, offset, 0, (-itemHeight) - remainder, 400);
            wheelView.invalidate();
        }
    }

    public final void notifyIndexChanged() {
        int previousIndex = this.lastIndex;
        int currentIndex = getCurrentIndex();
        // Only a change of index notifies, so a drag that stays within one item calls the listener
        // once.
        if (previousIndex != currentIndex) {
            this.lastIndex = currentIndex;
            OnWheelChangedListener onWheelChangedListener = this.listener;
            if (onWheelChangedListener != null) {
                Wheel3DView wheelView = this.wheelView;
                onWheelChangedListener.onItemChanged(wheelView, currentIndex, (currentIndex < 0 || currentIndex >= wheelView.items.size()) ? null : wheelView.items.get(currentIndex));
            }
        }
    }
}
