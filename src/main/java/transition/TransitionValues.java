/*
 * Holds the captured values for one view: a map of named values and a list of targets. Two
 * instances are equal only when they refer to the same View object and have equal maps; targets
 * play no part in equals or hashCode. toString prints the hash code, the view, and each key with
 * its value on its own line.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final View view;
    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            // The view is compared by reference, not with equals, while the maps are compared by
            // content.
            return this.view == transitionValues.view && this.values.equals(transitionValues.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the view's hash and the map's hash using the multiplier 31.
        return (this.view.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String withView = String.valueOf(String.valueOf(header)) + "    view = " + this.view + "\n";
        String prefix = String.valueOf(String.valueOf(withView));
        // The capacity argument only presizes the builder; it does not limit the output.
        String result = new StringBuilder(prefix.length() + 13).append(prefix).append("    values:").toString();
        for (String key : (Set<String>) this.values.keySet()) {
            String current = String.valueOf(String.valueOf(result));
            String value = String.valueOf(this.values.get(key));
            // Each key adds one line: four spaces, the key, a colon and a space, then the value
            // and a newline. A key alpha with value 1 adds "    alpha: 1" followed by a newline.
            StringBuilder builder = new StringBuilder(current.length() + 6 + String.valueOf(key).length() + value.length());
            builder.append(current);
            builder.append("    ").append(key).append(": ");
            builder.append(value).append("\n");
            result = builder.toString();
        }
        return result;
    }
}
