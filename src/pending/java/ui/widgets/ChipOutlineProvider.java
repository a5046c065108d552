/*
 * Supplies view outlines for three kinds of target chosen at construction: a Chip whose drawable
 * provides the outline, a v_2 giving a rounded rectangle, and a w_2 giving a path.
 */
package ui.widgets;

import Z4.u_2;
import Z4.v_2;
import Z4.w_2;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0: {
                ChipDrawable chipDrawable = ((Chip) obj).e;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                } else {
                    // With no drawable, the outline is made fully transparent instead of being
                    // left unset.
                    outline.setAlpha(0.0F);
                }
                return;
            }
            case 1: {
                v_2 shape = (v_2) obj;
                // Nothing is set when c is null or d is empty. The bounds are truncated by the int
                // cast, so a left of 2.9 becomes 2.
                if (shape.c != null && !shape.d.isEmpty()) {
                    RectF bounds = shape.d;
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, shape.g);
                }
                return;
            }
            default: {
                u_2 shape = (w_2) obj;
                // An empty path leaves the outline untouched.
                if (!shape.e.isEmpty()) {
                    outline.setPath(shape.e);
                }
                return;
            }
        }
    }
}
