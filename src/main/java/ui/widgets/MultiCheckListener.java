/*
 * A shared CompoundButton change listener whose target and behaviour depend on kind.
 * QuizOptionAdapter creates kind 1 with an OptionHolder, so toggling the radio runs the label's
 * click listener. Any other kind treats target as a Kotlin Function1 and hands it, the button and
 * the new state to VariousTask.handleCheckedChange.
 */
package ui.widgets;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.adapters.OptionHolder;

import com.galnenor.memorizealquran.utils.VariousTask;

import kotlin.jvm.internal.Intrinsics;

import w7.l_2;

public final class MultiCheckListener implements CompoundButton.OnCheckedChangeListener {
    // kind selects which owner this shared listener serves
    public final int kind;
    public final Object target;

    public MultiCheckListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 1: {
                // The cast throws ClassCastException if a kind 1 listener was built with anything
                // but an OptionHolder; callOnClick does nothing when the label has no click
                // listener.
                OptionHolder optionHolder = (OptionHolder) obj;
                Intrinsics.checkNotNullParameter(optionHolder, "this$0");
                View view = optionHolder.binding.label;
                if (view != null) {
                    view.callOnClick();
                }
                return;
            }
            default:
                // Every kind other than 1 lands here.
                VariousTask.handleCheckedChange((kotlin.jvm.functions.Function1) obj, compoundButton, z2);
                return;
        }
    }
}
