/*
 * Runs one rearming pass over the saved plans' reminders, started by CustomAlarmBroadcastReceiver
 * after boot or a date change. onStartCommand first promotes the service to the foreground with
 * its own notification, id 110, on the channel CustomAlarmService uses. It then observes the plans
 * LiveData as the lifecycle owner, hands the first value to UiCallback 7 and stops itself. If the
 * notification permission is missing on Android 13 and later, or the intent is null, the
 * foreground step is skipped but the observation still runs.
 */
package com.galnenor.memorizealquran.ui.alarm

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import com.bumptech.glide.c_2
import app.ui.callbacks.UiCallback
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2

class CustomRescheduleAlarmsService : LifecycleService() {
    var notificationManager: NotificationManager? = null
    var lateBy: CustomRescheduleAlarmsService? = null
    /**
     * This id is kept apart from CustomAlarmService's id 11, so this notification and an alarm's
     * notification can be shown together.
     */
    val notificationId = 110
    var reminderTime: String? = ""
    val notificationContent: String = ""

    fun buildNotification(intent: Intent?): Notification {
        val name = getString(R.string.app_alarm_channel_name)
        val channelID = getString(R.string.app_alarm_channel_name)
        val descriptionText = getString(R.string.app_alarm_channel_name)
        val title = "Rescheduling Alarm"
        val string = String.format("%s Alarm", title)

        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager!!.getNotificationChannel(channelID) == null) {
                val vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                val notificationChannel = NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.apply {
                    enableVibration(true)
                    setVibrationPattern(vibrationPattern)
                }
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
        }

        val requestCode = System.currentTimeMillis().toInt()
        var flags = 0
        var hour = 0
        var min = 0
        var alarmCode = 0
        // With no extras, reminderTime keeps its previous value and hour, minute and alarm id stay
        // 0, so the PendingIntents below carry those values.
        if (intent?.extras != null) {
            reminderTime = intent.getStringExtra("TITLE")
            hour = intent.getIntExtra("HOUR", 0)
            min = intent.getIntExtra("MIN", 0)
            alarmCode = intent.getIntExtra("ALARM_ID", requestCode)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { flags = flags or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT }
        else { flags = flags or PendingIntent.FLAG_UPDATE_CURRENT }

        // The Stop action targets CustomAlarmService with the same action and request code 0 that
        // it uses itself, so both services share one stop PendingIntent and overwrite its extras.
        // A tap cancels CustomAlarmService's notification 11 and stops that service.
        val stopIntent = Intent(this, CustomAlarmService::class.java)
        stopIntent.action = "ACTION_STOP"

        stopIntent.putExtra("TITLE", reminderTime)
        stopIntent.putExtra("HOUR", hour)
        stopIntent.putExtra("MIN", min)
        stopIntent.putExtra("ALARM_ID", alarmCode)
        val stopLatePendingIntent = PendingIntent.getService(
            this,
            0,
            stopIntent,
            flags
        )

        val notifyIntent = Intent(this, MainActivityV2::class.java)
        notifyIntent.action = "ACTION_NOTIFY_ALARM"

        notifyIntent.putExtra("TITLE", reminderTime)
        notifyIntent.putExtra("HOUR", hour)
        notifyIntent.putExtra("MIN", min)
        notifyIntent.putExtra("ALARM_ID", alarmCode)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val contentPendingIntent = PendingIntent.getActivity(
            this,
            alarmCode,
            notifyIntent,
            flags
        )

        // Unlike CustomAlarmService, this builder takes the service itself as its context, so it
        // does not depend on lateBy. The title is the channel name.
        val builder = NotificationCompat.Builder(this@CustomRescheduleAlarmsService, channelID).apply {
            setSmallIcon(R.drawable.ic_mosque)
            setContentTitle(name)
            setContentText(notificationContent)
            priority = NotificationCompat.PRIORITY_HIGH
            setCategory(NotificationCompat.CATEGORY_ALARM)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(contentPendingIntent)
            setAutoCancel(true)
            setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            setSound(null)
            addAction(
                android.R.drawable.ic_delete,
                getString(R.string.stop),
                stopLatePendingIntent
            )
        }
        val notification = builder.build()
        notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        try { notificationManager!!.notify(notificationId, notification) }
        catch (oe: Exception) { }
        return notification // will be start foreground.
    }

    /**
     * Calling super.onBind lets LifecycleService dispatch its lifecycle event. Returning null
     * means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        lateBy = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The super call moves LifecycleService's lifecycle to started. The observe call below
        // needs that state before it can deliver values.
        super.onStartCommand(intent, flags, startId)
        val service = lateBy
        // The !! is reached only from Android 13 on, and by then onCreate has set lateBy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(service!!, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // From Android 14 the short-service type is passed. The system caps how long
                    // such a service may run, and this service stops itself once the plans have
                    // been handled.
                    startForeground(
                        notificationId,
                        buildNotification(it),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                    )
                } else {
                    startForeground(notificationId, buildNotification(it))
                }
            }
        }
        // Check Alarm Database
        val liveData = c_2.C().observeMyPlans()
        // On the first value the LiveData delivers, including one already set, UiCallback 7 arms
        // each plan's reminder again, then the service stops. A null LiveData leaves the service
        // running.
        liveData?.observe(this) { UiCallback(this, 7).invoke(it); stopSelf() }
        // START_STICKY asks the system to recreate the service if its process is killed, and that
        // restart can arrive with a null intent.
        return START_STICKY
    }
}
