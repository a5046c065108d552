package b2;

import android.view.View;

/** androidx.viewbinding.ViewBindings under a shrunk member name: n = findChildViewById. */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static View n(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
