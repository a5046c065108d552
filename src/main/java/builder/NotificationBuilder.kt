package builder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder with the builder's settings written as properties, the way MediaService
 * sets them; each assignment is passed on to the builder.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** The notification template's icon and vibrate pattern. */
    inner class Template {
        var icon: Int = 0
            set(value) { field = value; setSmallIcon(value) }
        var vibrate: LongArray? = null
            set(value) { field = value; setVibrate(value) }
    }

    @get:JvmName("template")
    val notification = Template()

    @get:JvmName("colorValue")
    var color: Int = 0
        @JvmName("putColor") set(value) { field = value; setColor(value) }
    var contentTitle: CharSequence? = null
        @JvmName("putContentTitle") set(value) { field = value; setContentTitle(value) }
    var group: String? = null
        @JvmName("putGroup") set(value) { field = value; setGroup(value) }
    @get:JvmName("priorityValue")
    var priority: Int = 0
        @JvmName("putPriority") set(value) { field = value; setPriority(value) }
    var contentIntent: PendingIntent? = null
        @JvmName("putContentIntent") set(value) { field = value; setContentIntent(value) }
    @get:JvmName("contentViewValue")
    var contentView: RemoteViews? = null
        @JvmName("putContentView") set(value) { field = value; setContent(value) }
    var visibility: Int = 0
        @JvmName("putVisibility") set(value) { field = value; setVisibility(value) }
    /** The foreground service behaviour asked for; this androidx.core has no setter for it, so it is only kept. */
    var serviceBehavior: Int = 0

    /** Sets or clears one Notification flag the builder has a setter for. */
    fun setFlag(mask: Int, value: Boolean) {
        when (mask) {
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
            Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
            Notification.FLAG_LOCAL_ONLY -> setLocalOnly(value)
        }
    }

    companion object {
        /** Cuts a text to the length a notification shows (5120 characters), as the builder does. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
