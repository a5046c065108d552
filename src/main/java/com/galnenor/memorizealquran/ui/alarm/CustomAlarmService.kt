/*
 * Shows a fired alarm as a foreground notification and clears it on request. onStartCommand copies
 * the intent's TITLE, HOUR, MIN and ALARM_ID into fields. ACTION_STOP cancels notification 11 and
 * stops the service. Any other action builds the notification and passes it to startForeground
 * under that same id. buildNotification takes its context from lateBy, which onCreate sets, so it
 * may only run after onCreate.
 */
package com.galnenor.memorizealquran.ui.alarm

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.util.Calendar

class CustomAlarmService : Service() {
    /**
     * Both notify and startForeground use this one id, so each new alarm replaces the notification
     * shown before it.
     */
    val notificationId = 11
    var notificationManager: NotificationManager? = null
    var reminderTime: String? = ""
    var hour = 0
    var min = 0
    var alarmCode = 0
    /**
     * Holds the running service once onCreate has run. buildNotification and onStartCommand
     * dereference it with !!.
     */
    var lateBy: CustomAlarmService? = null

    fun buildNotification(title: String?, intent: Intent): Notification {
        val name = getString(R.string.app_alarm_channel_name)
        // The channel id and name come from one string resource. CustomRescheduleAlarmsService
        // uses the same resource, so both services post to one channel.
        val channelID = getString(R.string.app_alarm_channel_name)
        val descriptionText = getString(R.string.app_alarm_channel_name)
        val string = String.format("%s Alarm", title)

        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when its id is missing. Once it exists, Android keeps
            // its importance and vibration, so changing this pattern reaches only a newly created
            // channel.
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

        // This is the fallback alarm id when the intent has no ALARM_ID: the current time in
        // milliseconds cut to its low 32 bits, which may be negative. For example,
        // 1,700,000,000,000 ms becomes 3,487,918,080 after the cut, which reads as -807,049,216.
        val requestCode = System.currentTimeMillis().toInt()
        var flags = 0
        // These locals, not the fields of the same names, feed the PendingIntents below.
        // reminderTime, by contrast, is the field, and it is overwritten.
        var hour = 0
        var min = 0
        var alarmCode = 0

        val extras = intent.extras
        extras?.let {
            reminderTime = intent.getStringExtra("TITLE")
            hour = intent.getIntExtra("HOUR", 0)
            min = intent.getIntExtra("MIN", 0)
            alarmCode = intent.getIntExtra("ALARM_ID", requestCode)
        }

        // From Android S a mutability flag is required. FLAG_UPDATE_CURRENT writes the
        // new extras into a matching existing PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { flags = flags or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT }
        else { flags = flags or PendingIntent.FLAG_UPDATE_CURRENT }

        val stopIntent = Intent(this, CustomAlarmService::class.java)
        stopIntent.action = "ACTION_STOP"

        stopIntent.putExtra("TITLE", reminderTime)
        stopIntent.putExtra("HOUR", hour)
        stopIntent.putExtra("MIN", min)
        stopIntent.putExtra("ALARM_ID", alarmCode)
        // Extras are not part of PendingIntent identity, so request code 0 with the same component
        // and action gives every alarm one shared stop PendingIntent. FLAG_UPDATE_CURRENT leaves
        // it carrying the newest alarm's extras.
        val stopLatePendingIntent = PendingIntent.getService(
            this,
            0,
            stopIntent,
            flags
        )

        // Tapping the notification opens MainActivityV2 with the alarm details
        val notifyIntent = Intent(this, MainActivityV2::class.java)
        notifyIntent.action = "ACTION_NOTIFY_ALARM"

        notifyIntent.putExtra("TITLE", reminderTime)
        notifyIntent.putExtra("HOUR", hour)
        notifyIntent.putExtra("MIN", min)
        notifyIntent.putExtra("ALARM_ID", alarmCode)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Using alarmCode as the request code keeps a separate content PendingIntent for each
        // alarm id, so alarms with different ids keep their own extras.
        val contentPendingIntent = PendingIntent.getActivity(
            this,
            alarmCode,
            notifyIntent,
            flags
        )

        val builder = NotificationCompat.Builder(lateBy!!, channelID).apply {
            setSmallIcon(R.drawable.ic_mosque)
            setContentTitle(title)
            setContentText(lateBy?.getString(R.string.alarm_notification_description))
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
        // Assigning flags replaces all the flags the builder set, leaving the notification ongoing
        // and not clearable.
        notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        try { notificationManager?.notify(notificationId, notification) }
        catch (oe: Exception) { }
        return notification // will be start foreground.
    }

    override fun onCreate() {
        super.onCreate()
        lateBy = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which a START_STICKY restart can deliver, skips both branches.
        intent?.let {
            val task = it.action
            reminderTime = intent.getStringExtra("TITLE")
            hour = intent.getIntExtra("HOUR", 0)
            min = intent.getIntExtra("MIN", 0)
            alarmCode = intent.getIntExtra("ALARM_ID", 0)

            if (task == "ACTION_STOP") {
                // stop the Alarm from restarting a service
                val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

                val alarmSettings = Calendar.getInstance()
                alarmSettings.apply {
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, min)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                scope.launch {
                    notificationManager?.cancel(notificationId)
                    stopSelf()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val service = lateBy
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // This returns before any notification is built.
                        // CustomAlarmBroadcastReceiver checks the same permission before starting
                        // this service.
                        if (ContextCompat.checkSelfPermission(service!!, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) { return START_STICKY }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From Android 14, startForeground takes a foreground service type, and
                        // here that type is special use.
                        startForeground(
                            notificationId,
                            buildNotification(reminderTime, intent),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                        )
                    } else {
                        startForeground(notificationId, buildNotification(reminderTime, intent))
                    }
                } else startForeground(notificationId, buildNotification(reminderTime, intent))
            }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? { return null }
}
