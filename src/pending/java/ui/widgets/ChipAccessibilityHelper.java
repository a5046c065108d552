/*
 * Lists item IDs for a Chip in l and fills node info for each ID in o. ID 0 is always listed, and
 * ID 1 only under the chip's extra conditions. The node for ID 1 takes the close icon's content
 * description or a formatted string built from the chip text.
 */
package ui.widgets;

import T.j_2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends d0.c_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        arrayList.add(Integer.valueOf(0));
        Rect rect = Chip.K_3;
        Chip chip = this.chip;
        // ID 1 needs chip.c() true, a non-null drawable with Y set, and a non-null chip.v, so the
        // list ends with one or two IDs.
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.e;
            if ((chipDrawable != null && chipDrawable.Y ? 1 : 0) != 0 && chip.v != null) {
                arrayList.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void o(int i10, j_2 nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.a;
        CharSequence str = "";
        if (i10 == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.k(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // An empty chip text is replaced by the empty str before formatting, and the
                // result is trimmed.
                nodeInfo.k(chip.getContext().getString(2132017608, !TextUtils.isEmpty(text) ? text : str).trim());
            }
            info.setBoundsInParent(Chip.a(chip));
            nodeInfo.b(T.e_2.g);
            info.setEnabled(chip.isEnabled());
        } else {
            // Every ID other than 1 gets an empty string through k and Chip.K_3 as its bounds.
            nodeInfo.k("");
            info.setBoundsInParent(Chip.K_3);
        }
    }
}
