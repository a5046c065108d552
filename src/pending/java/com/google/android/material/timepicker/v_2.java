/*
 * Gesture listener for a TimePickerView that acts only on double taps, and only when the view's N
 * object is present.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class v_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView a;

    public v_2(TimePickerView timePickerView) {
        super();
        this.a = timePickerView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        i picker = this.a.N;
        if (picker != null) {
            // Sets V0 to 1, calls l0 with T0 and then J0.e(), and returns true so the tap is
            // consumed. Without N, it returns false and the tap is left unconsumed.
            picker.V0 = 1;
            picker.l0(picker.T0);
            picker.J0.e();
            return true;
        }
        return false;
    }
}
