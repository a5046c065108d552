package D1;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under a shrunk name: r = startForegroundService. */
public final class b_2 {
    public static void r(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
}
