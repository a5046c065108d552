/*
 * Static forwarders so callers read column indexes through one class.
 */
package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** androidx.room.util.CursorUtil under another name (member names kept). */
public final class CursorUtils {

    private CursorUtils() {
    }

    /**
     * Gives -1 when the cursor has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * Throws IllegalArgumentException instead of giving -1 for an absent column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
