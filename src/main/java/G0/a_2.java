package G0;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Helpers the shrinker outlined from several call sites. */
public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter(parent, name), then inflates layout from parent's context. */
    public static View i(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** checkNotNull(value): the value itself, which must not be null. */
    public static String p(String value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** Log.w(tag, message + value). */
    public static void x(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
