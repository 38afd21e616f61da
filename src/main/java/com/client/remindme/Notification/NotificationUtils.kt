/*
 * Schedules a reminder as an exact wake-up alarm that sends a broadcast to NotificationReceiver
 * with the title, HTML text and note id as extras.
 */
package com.client.remindme.Notification

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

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
        // Different note ids give different request codes, so each note keeps its own alarm; a
        // null id hashes to 0.
        val pendingIntent = PendingIntent.getBroadcast(activity.applicationContext, noteId.hashCode(), alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // RTC_WAKEUP reads the time as wall-clock milliseconds since the epoch, as
        // Calendar.getTimeInMillis gives, and wakes the device; a time already past fires at once.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMilliSeconds, pendingIntent)
    }
}
