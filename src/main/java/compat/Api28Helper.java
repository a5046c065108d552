/*
 * Static pass-through; the view comes back as Object, and an unknown id throws rather than
 * yielding null.
 */
package compat;

import android.app.Activity;

/** Activity.requireViewById, which exists from API 28. */
public final class Api28Helper {
    private Api28Helper() {
    }

    public static Object requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
