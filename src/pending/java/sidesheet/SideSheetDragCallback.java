/*
 * Every override switches on kind alone and reads the owning SideSheetBehavior's fields A, B, C, y
 * and z at call time, so nothing is cached and results follow later changes to those fields. For
 * kind 0, offsets run from getMinOffset, a negative value, up to getMaxOffset; for other kinds
 * they run from A down to getMaxOffset. Margins are read from and written into the given
 * MarginLayoutParams in place.
 */
package sidesheet;

import common.AppState;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Edge-specific geometry of a side sheet: kind 0 is a sheet on the left edge, any other kind one on the right edge.
public final class SideSheetDragCallback extends AppState
{
    public final int kind;
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int kind) {
        this.kind = kind;
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        switch (this.kind) {
            case 0:
                float left = Math.abs(velocity * this.sheetBehavior.y + view.getLeft());
                this.sheetBehavior.getClass();
                return left > 0.5f;
            default:
                int right = view.getRight();
                float fAbs = Math.abs(velocity * this.sheetBehavior.y + ((float) right));
                this.sheetBehavior.getClass();
                return fAbs > 0.5f;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.kind) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void applyMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetOffset, int offset) {
        switch (this.kind) {
            case 0:
                if (sheetOffset <= this.sheetBehavior.A) {
                    marginLayoutParams.leftMargin = offset;
                    return;
                }
                return;
            default:
                int parentWidth = this.sheetBehavior.A;
                if (sheetOffset <= parentWidth) {
                    marginLayoutParams.rightMargin = parentWidth - sheetOffset;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateFraction(int offset) {
        switch (this.kind) {
            case 0:
                float minOffset = getMinOffset();
                return (offset - minOffset) / (((float) getMaxOffset()) - minOffset);
            default:
                float parentWidth = (float) this.sheetBehavior.A;
                return (parentWidth - ((float) offset)) / (parentWidth - ((float) getMaxOffset()));
        }
    }

    @Override
    public final int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (this.kind) {
            case 0:
                // Clamped at 0; for kind 0 with B 0 and C 16 this gives 16, and for kind 1 with
                // the values above, max(0, 1000 - 300 - 16) = 684.
                return Math.max(0, this.sheetBehavior.B + this.sheetBehavior.C);
            default:
                return Math.max(0, (this.sheetBehavior.A - this.sheetBehavior.z) - this.sheetBehavior.C);
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.kind) {
            case 0:
                // For kind 0 with z 300 and C 16 this gives -316, so with a max of 16, offset -150
                // has the fraction 166 / 332 = 0.5.
                return -this.sheetBehavior.z - this.sheetBehavior.C;
            default:
                return this.sheetBehavior.A;
        }
    }

    @Override
    public final int getSideMargin() {
        switch (this.kind) {
            case 0:
                return this.sheetBehavior.C;
            default:
                return this.sheetBehavior.A;
        }
    }

    @Override
    public final int getOuterLimit() {
        switch (this.kind) {
            case 0:
                return -this.sheetBehavior.z;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int calculateOffset(View view) {
        switch (this.kind) {
            case 0:
                return view.getRight() + this.sheetBehavior.C;
            default:
                return view.getLeft() - this.sheetBehavior.C;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.kind) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSwipeDirection() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isSwipingOut(float velocity) {
        switch (this.kind) {
            case 0:
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    // Uses integer halves of the offset range.
    @Override
    public final boolean isReleasedCloseEnough(View view) {
        switch (this.kind) {
            case 0:
                // Uses integer division. For kind 0 with max 16 and min -316 the cut is 166, so a
                // right edge below 166 counts. For kind 1 with max 684 and A 1000 the cut is 842,
                // so a left edge above 842 counts.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                return view.getLeft() > (getMaxOffset() + this.sheetBehavior.A) / 2;
        }
    }

    // A fling settles when it is mainly horizontal and faster than 500 on the horizontal axis.
    @Override
    public final boolean shouldSettleFling(float velocityX, float velocityY) {
        // For kind 0 the first branch returns true exactly when the fallback test would, so every
        // kind gets the same result. With horizontal 600 and vertical 100 the fling settles, with
        // 600 and 700 it does not, and 500 fails the strict limit.
        if (this.kind != 0
                || (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 500)) {
            return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
        }
        return true;
    }
}
