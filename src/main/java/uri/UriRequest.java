package uri;

import android.net.Uri;

import app.data.ComponentHolder;

import com.google.firebase.messaging.RemoteMessage;

/** The image address of a message's notification block, handed out as text in deferred. */
public final class UriRequest {
    public final RemoteMessage message;

    public UriRequest(RemoteMessage message) {
        this.message = message;
    }

    /** Null when the message has no notification block; deferred is null when it has no image. */
    public ComponentHolder resolve() {
        RemoteMessage.Notification notification = message.getNotification();
        if (notification == null) {
            return null;
        }
        Uri imageUrl = notification.getImageUrl();
        return new ComponentHolder(null, null, imageUrl != null ? imageUrl.toString() : null, null, null, -1);
    }
}
