package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds a notification channel (API 26+) with default importance. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
