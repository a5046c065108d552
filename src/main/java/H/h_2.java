/*
 * Static pass-throughs to ContextCompat: getColor resolves a color resource for the given context,
 * and checkSelfPermission returns PackageManager's granted or denied constant.
 */
package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under its shrunk name (member names kept). */
public final class h_2 {

    private h_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
