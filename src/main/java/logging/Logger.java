/*
 * Writes a message to Android's debug log under the given tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
