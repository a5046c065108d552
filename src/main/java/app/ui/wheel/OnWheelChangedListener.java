/*
 * Callback the scroller invokes with the wheel, its new index and the item there, which is null
 * when the index lies outside the items.
 */
package app.ui.wheel;

import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;

public interface OnWheelChangedListener {
    void onItemChanged(Wheel3DView wheel, int index, WheelItem item);
}
