package app.context;

import android.content.Context;

/**
 * The application context for code that has no Context of its own; the Application sets it in
 * onCreate through VariousTask.initContext, which calls init.
 */
public final class AppContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context appContext() {
        return context;
    }

    public static Context context() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
