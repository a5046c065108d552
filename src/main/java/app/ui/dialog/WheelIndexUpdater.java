/*
 * Wheel change listener that writes an adjusted selected position into a shared IntRef and logs
 * the position and the item text. How the position is adjusted depends on mode and on the index
 * given at construction.
 */
package app.ui.dialog;

import android.util.Log;

import app.ui.wheel.OnWheelChangedListener;
import app.ui.wheel.WheelItem;

import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;

import java.util.Arrays;

import kotlin.jvm.internal.Ref.IntRef;

public final class WheelIndexUpdater implements OnWheelChangedListener {
    public final int mode;
    public final IntRef holder;
    public final int index;

    public WheelIndexUpdater(IntRef ref, int index, int mode) {
        this.mode = mode;
        this.holder = ref;
        this.index = index;
    }

    @Override
    public final void onItemChanged(Wheel3DView wheel, int position, WheelItem wheelItem) {
        int value= index;
        int pos = position;
        IntRef ref = this.holder;
        switch (this.mode) {
            case 1:
            // Mode 1 and any mode other than 0 share this branch.
            default:
                String itemText = wheel.getItemText(pos);
                String str = "index: %d, text: %s";
                Log.i("WheelView", String.format(str, Arrays.copyOf(new Object[]{Integer.valueOf(pos), itemText}, 2)));
                // An item carrying a number (the surah picker's ayah numbers) stores that number;
                // otherwise, with index 0 every position is shifted: position 0 stores 1, 4 stores 5.
                ref.element = wheelItem != null && wheelItem.number != 0 ? wheelItem.number : value == 0 ? pos + 1 : pos;
                break;
            case 0:
                String wheelString = wheel.getItemText(pos);
                String logString = "index: %d, text: %s";
                Log.i("WheelView", String.format(logString, Arrays.copyOf(new Object[]{Integer.valueOf(pos), wheelString}, 2)));
                // Mode 0 ignores the item. With index 0 it shifts every position except 0, so
                // position 0 stores 0, 1 stores 2 and 4 stores 5. With any other index the
                // position is stored unchanged.
                ref.element = value == 0 && pos != 0 ? pos + 1 : pos;
                break;
        }
    }
}
