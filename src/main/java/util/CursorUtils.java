/*
 * Finds the NavController of a view's hierarchy through Navigation. Navigation throws
 * IllegalStateException when no controller is set on the view or its ancestors.
 */
package util;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** androidx.navigation.Navigation under another name (member name kept). */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
