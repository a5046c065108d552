package starter;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Puts a media playback service in the foreground, naming its type as Android 14 requires. */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void start(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
