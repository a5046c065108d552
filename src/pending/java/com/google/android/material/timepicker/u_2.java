/*
 * Click listener that reads an Integer tag from the clicked view under a fixed key and forwards
 * it. Type 0 sends it to the TimePickerView's M listener, when set; other types send it to
 * s_2.d().
 */
package com.google.android.material.timepicker;

import android.view.View;

public final class u_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public u_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                n_2 listener = ((TimePickerView) this.b).M;
                if (listener != null) {
                    listener.e((Integer) view.getTag(2131362664), true);
                    return;
                }
                return;
            default:
                ((s_2) this.b).d(((Integer) view.getTag(2131362664)).intValue());
                return;
        }
    }
}
