package helpers;

import android.content.Context;
import android.net.Uri;

import util.ContextHolder;

/** Static helpers: the data source factory for a context, and a string as a Uri. */
public final class CoroutineContextKt {
    private CoroutineContextKt() {
    }

    public static ContextHolder contextOf(Context context) {
        return new ContextHolder(context);
    }

    public static Uri toUri(String uriString) {
        return Uri.parse(uriString);
    }
}
