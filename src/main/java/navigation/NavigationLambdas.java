package navigation;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * The two steps of finding a view's NavController (as androidx.navigation.Navigation does):
 * parentFinder gives a view's parent view, navFinder the NavController set on a view, or null.
 */
public final class NavigationLambdas {
    private NavigationLambdas() {
    }

    public static final Function1<View, View> parentFinder = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, NavController> navFinder = view -> {
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            tag = ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? (NavController) tag : null;
    };
}
