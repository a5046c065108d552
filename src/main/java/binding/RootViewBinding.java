package binding;

import android.view.View;

/** A ViewBinding (as X0.ViewBinding and X0.a_2) whose root is handed out by getView. */
public interface RootViewBinding extends X0.ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}
