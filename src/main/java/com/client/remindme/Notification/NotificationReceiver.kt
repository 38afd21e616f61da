/*
 * Receives the broadcast that NotificationUtils schedules and turns its extras into a posted
 * notification. The note id, through hashCode, is used both as the PendingIntent request code and
 * as the notification id. A later alarm for the same note therefore replaces the same notification
 * instead of adding another.
 */
package com.client.remindme.Notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.client.remindme.Activity.MainActivity

/**
 * Posts a note's reminder when its alarm goes off; tapped, it opens that note in MainActivity.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val noteId = intent.getStringExtra(NOTE_ID)
        val openNote = Intent(context, MainActivity::class.java)
        openNote.putExtra("CID_from_notifications", noteId)
        // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP removes
        // the activities above a MainActivity that is already in the task.
        openNote.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_UPDATE_CURRENT writes this intent's extras into any earlier PendingIntent with the
        // same request code, so a tap always carries the latest note id.
        val contentIntent = PendingIntent.getActivity(context, noteId.hashCode(), openNote,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The note's text is the editor's HTML.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra(TITLE))
                .setContentText(HtmlCompat.fromHtml(intent.getStringExtra(TEXT) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
        // A null noteId hashes to 0, so all reminders without an id share one notification slot.
        NotificationManagerCompat.from(context).notify(noteId.hashCode(), notification)
    }

    companion object {
        // The channel that MainActivity creates.
        const val CHANNEL_ID = "samples.notification.devdeeds.com.CHANNEL_ID"
        const val TITLE = "title"
        const val TEXT = "text"
        const val NOTE_ID = "noteId"
    }
}
