package compat;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts a service that will put itself in the foreground (startForegroundService from Android 8,
 * startService before). The callers name the same call differently. The channel steps are those
 * MediaService takes around building its silent player channel.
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

    /** Nothing to do before the channel is built; kept for the caller's order of steps. */
    public static void prepareChannel() {
    }

    /** The player channel makes no sound. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /** Vibration stays on, with the channel's zero-length pattern, so updates do not buzz. */
    public static void completeChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
