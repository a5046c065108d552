/*
 * Handles a toggle group's button-checked callback for one of two targets chosen by type: a
 * TimePickerView for type 0, an s_2 presenter otherwise. Each turns a checked event into index 0
 * or 1 and passes it to a model's f method. Unchecked events do nothing, and type 0 also does
 * nothing while the view's L listener is null.
 */
package com.google.android.material.timepicker;

public final class t_2 {
    public final int a;
    public final Object b;

    public t_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    public final void a(int checkedId, boolean isChecked) {
        int selectedIndex = 0;
        switch (this.a) {
            case 0:
                TimePickerView timePickerView = (TimePickerView) this.b;
                if (!isChecked) {
                    int ignored = TimePickerView.O;
                    timePickerView.getClass();
                    return;
                }
                n_2 listener = timePickerView.L;
                if (listener != null) {
                    // Only the button id that s_2.g() checks for a non-zero model u value maps to
                    // 1; any other checked id maps to 0.
                    if (checkedId == 2131362409) {
                        selectedIndex = 1;
                    }
                    listener.b.f(selectedIndex);
                    return;
                }
                return;
            default:
                s_2 presenter = (s_2) this.b;
                presenter.getClass();
                if (isChecked) {
                    if (checkedId == 2131362409) {
                        selectedIndex = 1;
                    }
                    presenter.b.f(selectedIndex);
                    return;
                }
                return;
        }
    }
}
