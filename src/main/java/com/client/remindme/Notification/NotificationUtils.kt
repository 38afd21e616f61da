package com.client.remindme.Notification

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

class NotificationUtils {

    /**
     * Schedules the note's reminder at that time; NotificationReceiver posts it. One alarm per note, so a new
     * time for the same note replaces the old one.
     */
    fun setNotification(timeInMilliSeconds: Long, activity: Activity, title: String, text: String, noteId: String?) {
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(activity.applicationContext, NotificationReceiver::class.java)
        alarmIntent.putExtra(NotificationReceiver.TITLE, title)
        alarmIntent.putExtra(NotificationReceiver.TEXT, text)
        alarmIntent.putExtra(NotificationReceiver.NOTE_ID, noteId)
        val pendingIntent = PendingIntent.getBroadcast(activity.applicationContext, noteId.hashCode(), alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // Exact alarms need the user's leave from Android 12 on; without it the alarm is inexact.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMilliSeconds, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliSeconds, pendingIntent)
        }
    }
}
