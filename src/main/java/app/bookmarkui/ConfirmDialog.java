/*
 * Shows a yes/no confirmation as a bottom sheet. inflateBinding inflates the layout and keeps its
 * three text views in binding. R then copies message and positiveText into them and attaches a
 * ButtonClickListener to each button, so inflateBinding must run first or R takes the null-binding
 * branch. A click reports true or false through onConfirmed, which the caller sets.
 */
package app.bookmarkui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.handlers.MainStateHandler;
import app.data.DialogBinding;

import x7.Intrinsics;

public final class ConfirmDialog extends BaseBottomSheet {
    public MainStateHandler onConfirmed;
    public DialogBinding binding;
    /**
     * These defaults are shown unless they are replaced before R runs, because R copies them into
     * the views only once.
     */
    public String message = "Are You Sure?";
    public String positiveText = "OK";

    @Override
    public final void R(View view) {
        Intrinsics.f(view, "view");
        DialogBinding dialogBinding = binding;
        if (dialogBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        ((TextView) dialogBinding.messageText).setText(message);
        DialogBinding dialogBinding1 = binding;
        if (dialogBinding1 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        ((TextView) dialogBinding1.confirmButton).setText(positiveText);
        DialogBinding dialogBinding2 = binding;
        if (dialogBinding2 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        // Action 0 on the confirm button reports TRUE; action 1 on the cancel button below reports
        // FALSE.
        ButtonClickListener confirmListener = new ButtonClickListener(this, 0);
        ((TextView) dialogBinding2.confirmButton).setOnClickListener(confirmListener);
        DialogBinding dialogBinding3 = binding;
        if (dialogBinding3 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        ButtonClickListener cancelListener = new ButtonClickListener(this, 1);
        ((TextView) dialogBinding3.cancelButton).setOnClickListener(cancelListener);
    }

    @Override
    public final X0.a_2 inflateBinding(ViewGroup group) {
        Activity activity = n();
        LayoutInflater layoutInflater;
        if (activity != null) {
            layoutInflater = activity.getLayoutInflater();
        } else {
            layoutInflater = null;
        }
        Intrinsics.c(layoutInflater);
        View view = layoutInflater.inflate(2131558522, group, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362807;
        // The views are looked up one after another, and id is moved on before each lookup. If,
        // for example, the second lookup gives null, the exception names the resource for
        // 2131362815.
        TextView firstText = (TextView) b2.i.n(view, 2131362807);
        if (firstText != null) {
            id = 2131362815;
            TextView secondText = (TextView) b2.i.n(view, 2131362815);
            if (secondText != null) {
                id = 2131362886;
                TextView thirdText = (TextView) b2.i.n(view, 2131362886);
                if (thirdText != null) {
                    // The assignment both stores the binding that R reads and returns it. The root
                    // is cast to LinearLayoutCompat, so a layout with any other root type throws
                    // ClassCastException here.
                    return binding = new DialogBinding((LinearLayoutCompat) view, firstText, secondText, thirdText, 3);
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the stored id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
