package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts a service that will put itself in the foreground (startForegroundService from Android 8,
 * startService before). The callers name the same call differently.
 */
public final class ForegroundServices {
    private ForegroundServices() {
    }

    public static void startForeground(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startServiceInForeground(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static void start(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
