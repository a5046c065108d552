/*
 * Lays items out in a horizontal, non-reversed list. Every generated layout param is sized to the
 * list's extent divided by itemCount and passed through d_2.x, so itemCount items fill the width,
 * or the height in vertical orientation. checkLayoutParams rejects null params and params whose
 * width differs, which makes RecyclerView generate new ones.
 */
package com.galnenor.memorizealquran.utils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

// Item size is derived from the layout's width or height, depending on orientation
public final class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Kept as a float so the division is fractional. A 1080-pixel width with itemCount 4 gives
     * 270.0 before d_2.x. Before the list is measured, getWidth() is 0, so the computed size is 0.
     */
    private final float itemCount;

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams n) {
        int i = getOrientation();
        return n != null && n.width == d_2.x((i == 0 ? getWidth() : getHeight()) / itemCount);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams generateDefaultLayoutParams = super.generateDefaultLayoutParams();
        int x = d_2.x((getOrientation() == 0 ? getWidth() : getHeight()) / itemCount);
        if (getOrientation() == 0) {
            generateDefaultLayoutParams.width = x;
        } else {
            generateDefaultLayoutParams.height = x;
        }
        return generateDefaultLayoutParams;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "lp");
        RecyclerView.LayoutParams n = super.generateLayoutParams(layoutParams);
        int x = d_2.x((getOrientation() == 0 ? getWidth() : getHeight()) / itemCount);
        if (getOrientation() == 0) {
            n.width = x;
        } else {
            n.height = x;
        }
        return n;
    }

    public CustomLinearLayoutManager(Context context, int itemCount) {
        super(context, 0, false);
        this.itemCount = itemCount;
    }
}
