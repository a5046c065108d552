package databinding;

import android.view.View;

/** Views of the memorize tips screen (QuareLiaFragment), kind 16: the tips list. */
public final class FragmentMemorizeTipsBinding implements X0.a_2 {

    public final int kind;
    public final View root;
    public final Object recyclerView;

    public FragmentMemorizeTipsBinding(int kind, View root, View recyclerView) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
