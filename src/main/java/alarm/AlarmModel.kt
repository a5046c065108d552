/*
 * Holds one daily alarm and registers or removes it with AlarmManager. scheduleAlarm and
 * cancelAlarm build the same broadcast Intent to CustomAlarmBroadcastReceiver and use alarmId as
 * the PendingIntent request code. Because of that, cancelAlarm matches what scheduleAlarm
 * registered for the same id. Scheduling also enables the receiver component.
 */
package alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.galnenor.memorizealquran.ui.alarm.CustomAlarmBroadcastReceiver
import java.util.Calendar

data class AlarmModel(val alarmId: Int, val hour: Int, val minute: Int, val title: String, val created: Long) {

    fun cancelAlarm(context: Context) {
        // Android 12 and later require a mutability flag, so FLAG_MUTABLE is used there. Older
        // versions use FLAG_UPDATE_CURRENT.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, CustomAlarmBroadcastReceiver::class.java).apply {
            putExtra("TITLE",title)
            putExtra("HOUR", hour)
            putExtra("MIN", minute)
            putExtra("ALARM_ID", alarmId)
            action = "ACTION_NOTIFY_ALARM"
        }
        // PendingIntent matching ignores extras, so the request code, action and target component
        // are what find the alarm to cancel.
        val pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, flag)
        alarmManager.cancel(pendingIntent)
    }
    @SuppressLint("UnspecifiedImmutableFlag", "AlarmMsgs")
    fun scheduleAlarm(context: Context) {
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, CustomAlarmBroadcastReceiver::class.java).apply {
            putExtra("TITLE",title)
            putExtra("HOUR", hour)
            putExtra("MIN", minute)
            putExtra("ALARM_ID", alarmId)
            action = "ACTION_NOTIFY_ALARM"
        }
        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time that is not in the future moves to tomorrow. At 14:30, an alarm for 09:00, or one
        // for exactly now, first fires tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        }

        // RTC_WAKEUP counts wall-clock time and wakes the device, and the alarm then repeats every
        // INTERVAL_DAY.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, pendingIntent
        )

        val receiver = ComponentName(context, CustomAlarmBroadcastReceiver::class.java)
        val pm: PackageManager = context.packageManager
        // Enables the receiver so it can get the broadcast, and DONT_KILL_APP keeps the process
        // running through the change.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

}
