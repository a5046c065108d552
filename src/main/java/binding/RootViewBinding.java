package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A ViewBinding whose root is handed out by getView. */
public interface RootViewBinding extends ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}
