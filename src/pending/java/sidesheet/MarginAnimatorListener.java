/*
 * Animator update listener that, on each frame, computes a margin from startMargin and the
 * animated fraction. It writes that margin through the sheet behavior into a MarginLayoutParams
 * object it holds by reference.
 */
package sidesheet;

import mathutil.MathUtils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public MarginAnimatorListener(SideSheetBehavior sheetBehavior, ViewGroup.MarginLayoutParams marginParams, int startMargin, View contentView) {
        this.sheetBehavior = sheetBehavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    // Moves the margin from its start value towards 0 as the animation runs.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.sheetBehavior.a.applyMargin(this.marginParams, MathUtils.lerp(this.startMargin, valueAnimator.getAnimatedFraction(), 0));
        // Changing the params' fields in place does not by itself trigger a layout, so each frame
        // requests one for the new margin to show.
        this.contentView.requestLayout();
    }
}
