package bindings;

import android.view.View;

/** A row held by SimpleLinearHolder; root is its top view (a LinearLayoutCompat). */
public final class LinearRowBinding implements X0.a_2 {

    public final Object root;

    public LinearRowBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
