/*
 * Routes text edits to one of three targets chosen by the type passed in. Types 0 and 1 parse the
 * text as an integer and hand it to the presenter's model. Any other type reformats a
 * ChipTextInputComboView's label with the "%02d" pattern. s_2 creates the type 0 and 1 watchers
 * and attaches them to its two edit fields.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import textwatch.TextWatcherAdapter;

public final class q_2 extends TextWatcherAdapter {
    // Selects the target type and which model setter is fed by the text.
    public final int a;
    /**
     * The object the edits act on: an s_2 for types 0 and 1, a ChipTextInputComboView otherwise.
     * The cast in afterTextChanged fails if the type and target do not match.
     */
    public final Object b;

    public q_2(Object target, int type) {
        super();
        this.a = type;
        this.b = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.a) {
            case 0:
                // Empty text sends 0 to the model's d method, and "07" sends 7. Text that is not a
                // valid int, such as digits beyond int range, throws NumberFormatException; it is
                // swallowed and the model stays unchanged.
                try {
                    boolean isEmpty = TextUtils.isEmpty(editable);
                    s_2 presenter = (s_2) this.b;
                    if (isEmpty) {
                        presenter.b.d(0);
                        return;
                    } else {
                        presenter.b.d(Integer.parseInt(editable.toString()));
                        return;
                    }
                } catch (NumberFormatException unused) {
                    return;
                }
            case 1:
                // Same as type 0, but feeds the model's c method.
                try {
                    boolean isEmpty2 = TextUtils.isEmpty(editable);
                    s_2 presenter2 = (s_2) this.b;
                    if (isEmpty2) {
                        presenter2.b.c(0);
                        return;
                    } else {
                        presenter2.b.c(Integer.parseInt(editable.toString()));
                        return;
                    }
                } catch (NumberFormatException unused2) {
                    return;
                }
            default:
                ChipTextInputComboView chipTextInputComboView = (ChipTextInputComboView) this.b;
                // An empty field shows the formatted form of "00" rather than a blank label. The
                // same fallback applies when formatting the edit text yields an empty string.
                if (TextUtils.isEmpty(editable)) {
                    chipTextInputComboView.a.setText(l_2.a(chipTextInputComboView.getResources(), "00", "%02d"));
                    return;
                }
                int ignored = ChipTextInputComboView.e;
                String formatText = l_2.a(chipTextInputComboView.getResources(), editable, "%02d");
                if (TextUtils.isEmpty(formatText)) {
                    formatText = l_2.a(chipTextInputComboView.getResources(), "00", "%02d");
                }
                chipTextInputComboView.a.setText(formatText);
                return;
        }
    }
}
