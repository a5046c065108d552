/*
 * Drives a text-input layout of two ChipTextInputComboView chips, e and f, bound to a shared
 * model. The constructor wires tags, click listeners, input filters, accessibility delegates, text
 * watchers and key listeners, and f(model) copies the model's values into both chips. Edits flow
 * back through the q_2 watchers c and d, chip clicks through u_2 into d(selection), and
 * toggle-group checks through t_2 into the model. Of the o_2 methods, a shows the layout and
 * reapplies the selection, b refreshes it, and c hides it; the model's f field holds the
 * selection, matched against chip tags 12 and 10.
 */
package com.google.android.material.timepicker;

import androidx.core.content.ContextCompat;

import view.ViewAccessibility;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Locale;

public final class s_2 implements o_2 {
    /**
     * Type 0 watcher, attached to the e chip's edit text v; it forwards edits to the model's d
     * method.
     */
    public final q_2 c;
    /**
     * Type 1 watcher, attached to the f chip's edit text u; it forwards edits to the model's c
     * method.
     */
    public final q_2 d;
    public final LinearLayout a;
    public final l_2 b;
    public final ChipTextInputComboView e;
    public final ChipTextInputComboView f;
    /**
     * Only assigned when the model's c field is 0 at construction. Otherwise it stays null, which
     * is why g() checks it.
     */
    public MaterialButtonToggleGroup w;
    public final EditText u;
    public final EditText v;

    public s_2(LinearLayout linearLayout, l_2 timeModel) {
        this.c = new q_2(this, 0);
        this.d = new q_2(this, 1);
        this.a = linearLayout;
        this.b = timeModel;
        Resources resources = linearLayout.getResources();
        ChipTextInputComboView chipTextInputComboView = (ChipTextInputComboView) linearLayout.findViewById(2131362414);
        this.e = chipTextInputComboView;
        ChipTextInputComboView chipTextInputComboView2 = (ChipTextInputComboView) linearLayout.findViewById(2131362411);
        this.f = chipTextInputComboView2;
        TextView textView = (TextView) chipTextInputComboView.findViewById(2131362413);
        TextView textView2 = (TextView) chipTextInputComboView2.findViewById(2131362413);
        textView.setText(resources.getString(2132017570));
        textView2.setText(resources.getString(2132017569));
        // These tags are the selection values, stored under the key that u_2 reads on click:
        // clicking e passes 12 to d() and clicking f passes 10.
        chipTextInputComboView.setTag(2131362664, 12);
        chipTextInputComboView2.setTag(2131362664, 10);
        if (timeModel.c == 0) {
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) linearLayout.findViewById(2131362410);
            this.w = materialButtonToggleGroup;
            // Checking a button in the group runs t_2 type 1, which passes 0 or 1 to the model's f
            // method depending on which button was checked.
            t_2 checkedListener = new t_2(this, 1);
            materialButtonToggleGroup.c.add(checkedListener);
            this.w.setVisibility(0);
            g();
        }
        u_2 clickListener = new u_2(this, 1);
        chipTextInputComboView2.setOnClickListener(clickListener);
        chipTextInputComboView.setOnClickListener(clickListener);
        TextView textView3 = chipTextInputComboView2.c;
        InputFilter[] filters = textView3.getFilters();
        // Copies the existing filters into an array one slot longer and puts the model's filter
        // last, so filters already on the view still run. The f chip gets the model's b filter and
        // the e chip its a filter.
        InputFilter[] inputFilterArr = (InputFilter[]) Arrays.copyOf(filters, filters.length + 1);
        inputFilterArr[filters.length] = timeModel.b;
        textView3.setFilters(inputFilterArr);
        TextView textView4 = chipTextInputComboView.c;
        InputFilter[] filters2 = textView4.getFilters();
        InputFilter[] inputFilterArr2 = (InputFilter[]) Arrays.copyOf(filters2, filters2.length + 1);
        inputFilterArr2[filters2.length] = timeModel.a;
        textView4.setFilters(inputFilterArr2);
        TextInputLayout textInputLayout = chipTextInputComboView2.b;
        EditText editText = textInputLayout.getEditText();
        this.u = editText;
        TextInputLayout textInputLayout2 = chipTextInputComboView.b;
        EditText editText2 = textInputLayout2.getEditText();
        this.v = editText2;
        p_2 keyListener = new p_2(chipTextInputComboView2, chipTextInputComboView, timeModel);
        // Type 0 describes the f chip using model.b() and type 1 describes the e chip using
        // model.e, matching the values f(model) writes into each chip.
        ViewAccessibility.setAccessibilityDelegate(chipTextInputComboView2.a, new r_2(linearLayout.getContext(), timeModel, 0));
        ViewAccessibility.setAccessibilityDelegate(chipTextInputComboView.a, new r_2(linearLayout.getContext(), timeModel, 1));
        // These watchers are attached before f(timeModel) runs. f removes them while writing text
        // and re-adds them after, so the initial fill does not feed back into the model.
        editText.addTextChangedListener(this.d);
        editText2.addTextChangedListener(this.c);
        f(timeModel);
        EditText editText3 = textInputLayout.getEditText();
        EditText editText4 = textInputLayout2.getEditText();
        // The two fields get different IME options. The p_2 listener handles editor actions only
        // on the f chip's field and key events on both fields.
        editText3.setImeOptions(268435461);
        editText4.setImeOptions(268435462);
        editText3.setOnEditorActionListener(keyListener);
        editText3.setOnKeyListener(keyListener);
        editText4.setOnKeyListener(keyListener);
    }

    /**
     * Hides the soft keyboard for whichever child has focus, if any, before hiding the layout, so
     * the keyboard does not stay open over a hidden view.
     */
    @Override // com.google.android.material.timepicker.o_2
    public final void c() {
        LinearLayout linearLayout = this.a;
        View focusedChild = linearLayout.getFocusedChild();
        if (focusedChild != null) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(focusedChild.getContext(), InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }
        }
        linearLayout.setVisibility(8);
    }

    /**
     * Detaching both edit-field watchers first keeps the setText calls below from firing q_2 and
     * writing the model back into itself; they are re-added at the end. Each value is zero-padded
     * using the resources' locale, so a model.e of 5 becomes "05".
     */
    public final void f(l_2 timeModel) {
        this.u.removeTextChangedListener(this.d);
        this.v.removeTextChangedListener(this.c);
        Locale locale = this.a.getResources().getConfiguration().locale;
        Integer valueOf = Integer.valueOf(timeModel.e);
        String format = String.format(locale, "%02d", valueOf);
        String format2 = String.format(locale, "%02d", Integer.valueOf(timeModel.b()));
        ChipTextInputComboView chipTextInputComboView = this.e;
        String formatText = l_2.a(chipTextInputComboView.getResources(), format, "%02d");
        chipTextInputComboView.a.setText(formatText);
        // The chip's inner text view is updated only when the formatted text is non-empty. The
        // chip's own watcher is removed around the update so it does not react to this
        // programmatic change.
        if (!TextUtils.isEmpty(formatText)) {
            q_2 watcher = chipTextInputComboView.d;
            TextView textView = chipTextInputComboView.c;
            textView.removeTextChangedListener(watcher);
            textView.setText(formatText);
            textView.addTextChangedListener(watcher);
        }
        ChipTextInputComboView chipTextInputComboView2 = this.f;
        String formatText2 = l_2.a(chipTextInputComboView2.getResources(), format2, "%02d");
        chipTextInputComboView2.a.setText(formatText2);
        if (!TextUtils.isEmpty(formatText2)) {
            q_2 watcher2 = chipTextInputComboView2.d;
            TextView textView2 = chipTextInputComboView2.c;
            textView2.removeTextChangedListener(watcher2);
            textView2.setText(formatText2);
            textView2.addTextChangedListener(watcher2);
        }
        this.u.addTextChangedListener(this.d);
        this.v.addTextChangedListener(this.c);
        g();
    }

    /**
     * Stores the selection in the model, checks the chip whose tag matches it (12 for e, 10 for f)
     * and resyncs the toggle group. Any other value leaves both chips unchecked.
     */
    public final void d(int selection) {
        this.b.f = selection;
        this.e.setChecked(selection == 12);
        this.f.setChecked(selection == 10);
        g();
    }

    @Override // com.google.android.material.timepicker.o_2
    public final void a() {
        this.a.setVisibility(0);
        d(this.b.f);
    }

    /**
     * Same chip check update as d(), but it reads the selection from the model without writing it
     * or touching the toggle group.
     */
    public final void e() {
        boolean z;
        l_2 timeModel = this.b;
        boolean z9 = true;
        if (timeModel.f == 12) {
            z = true;
        } else {
            z = false;
        }
        this.e.setChecked(z);
        if (timeModel.f != 10) {
            z9 = false;
        }
        this.f.setChecked(z9);
    }

    @Override // com.google.android.material.timepicker.o_2
    public final void b() {
        f(this.b);
    }

    /**
     * Does nothing when the toggle group was never created. Otherwise it checks the first button
     * when the model's u field is 0 and the second for any other value; t_2 maps that second
     * button id back to 1.
     */
    public final void g() {
        int buttonId;
        MaterialButtonToggleGroup materialButtonToggleGroup = this.w;
        if (materialButtonToggleGroup == null) {
            return;
        }
        if (this.b.u == 0) {
            buttonId = 2131362408;
        } else {
            buttonId = 2131362409;
        }
        materialButtonToggleGroup.b(buttonId, true);
    }
}
