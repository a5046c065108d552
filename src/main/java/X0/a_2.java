package X0;

import android.view.View;

/** androidx.viewbinding.ViewBinding under its shrunk name: c() = getRoot(). */
public interface a_2 extends androidx.viewbinding.ViewBinding {

    default View c() {
        return getRoot();
    }
}
