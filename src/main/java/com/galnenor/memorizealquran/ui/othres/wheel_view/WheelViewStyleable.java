package com.galnenor.memorizealquran.ui.othres.wheel_view;

import com.galnenor.memorizealquran.R;

/** The wheel's layout attributes, in the order AbstractWheelView reads them by index. */
public final class WheelViewStyleable {
    public static final int[] ATTRS = R.styleable.Wheel3DView;

    private WheelViewStyleable() {
    }
}
