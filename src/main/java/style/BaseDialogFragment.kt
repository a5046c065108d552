package style

import android.support.v4.media.session.MediaSessionCompat
import androidx.media.app.NotificationCompat

/** The media notification style; mediaToken is the media session it shows controls for. kind is kept as given. */
class BaseDialogFragment(val kind: Int) : NotificationCompat.MediaStyle() {
    var mediaToken: MediaSessionCompat.Token? = null
        @JvmName("putMediaToken") set(value) { field = value; setMediaSession(value) }
}
