/*
 * Routes broadcasts to the alarm services. Boot, locked-boot, reboot and date-change actions start
 * CustomRescheduleAlarmsService unless it is already running. Any other action is treated as a
 * fired alarm, and its TITLE, HOUR, MIN and ALARM_ID extras go to CustomAlarmService. From Android
 * O both starts are foreground starts, made only when canPostNotifications allows them.
 */
package com.galnenor.memorizealquran.ui.alarm

import android.Manifest
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

class CustomAlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BOOT_COMPLETED == intent.action || Intent.ACTION_DATE_CHANGED == intent.action ||
            Intent.ACTION_LOCKED_BOOT_COMPLETED == intent.action ||
            "android.intent.action.REBOOT" == intent.action) {
            // check to ensure it isn't already running
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Integer.MAX_VALUE asks for every service the call reports. A class-name match means
            // a reschedule pass is already under way, so a second one is not started.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (CustomRescheduleAlarmsService::class.java.name == service.service.className) {
                    Log.e("CustomAlarmService", "CustomAlarmBroadcastReceiver called isMyServiceRunning")
                    return
                }
            }
            // it isn't running so reschedule the alarms
            val rescheduleAlarms = Intent(context, CustomRescheduleAlarmsService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // A foreground start obliges the service to call startForeground soon after.
                    // Any exception from the start is dropped, and nothing else is tried.
                    if (canPostNotifications(context)) context.startForegroundService(rescheduleAlarms)
                } catch (oe: Exception) { }
            } else context.startService(rescheduleAlarms)
            return
        }

        if (canPostNotifications(context)) {
            intent.action = "ACTION_NOTIFY_ALARM"
            val stopRestAlarmIntent = Intent(context, CustomAlarmService::class.java)
            // Missing extras become 0, so an alarm intent without ALARM_ID reaches
            // CustomAlarmService as alarm 0.
            stopRestAlarmIntent.putExtra("TITLE", intent.getStringExtra("TITLE"))
            stopRestAlarmIntent.putExtra("HOUR", intent.getIntExtra("HOUR", 0))
            stopRestAlarmIntent.putExtra("MIN", intent.getIntExtra("MIN", 0))
            stopRestAlarmIntent.putExtra("ALARM_ID", intent.getIntExtra("ALARM_ID", 0))
            stopRestAlarmIntent.action = "ACTION_NOTIFY_ALARM"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (canPostNotifications(context)) { context.startForegroundService(stopRestAlarmIntent) }
            } else context.startService(stopRestAlarmIntent)
        }
    }

    companion object {
        @JvmStatic
        fun canPostNotifications(context: Context?): Boolean {
            // Below Android 13 there is no runtime notification permission, so the result is true.
            // From 13 on, context must not be null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return false // not granted
                }
            }
            return true // granted
        }
    }
}
