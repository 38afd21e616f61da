/*
 * Shared helpers for the Robolectric tests: looper control, the application context, starting
 * MainActivity in a known state, and writing notes straight into Realm. startMain and seedNote
 * both act on storage the app reads at start. So tests seed first and start after, and a note
 * seeded later shows only in an activity started after it.
 */
package com.client.remindme

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Model.NotesData
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the main thread has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Unlike idle, this moves the looper clock forward, so work posted with a delay due within millis
 * also runs.
 */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun appContext(): Context = RuntimeEnvironment.getApplication()

/** The controller of the MainActivity that startMain started last, for its lifecycle steps. */
lateinit var mainController: ActivityController<MainActivity>

/**
 * Starts MainActivity as the splash does, on a start that shows no login dialog (the odd starts) and
 * with the permissions already granted, unless a test asks otherwise.
 */
fun startMain(intent: Intent? = null, loginStart: Boolean = false, grant: Boolean = true): MainActivity {
    // Writes the counter MainActivity reads at start: 1 when loginStart is set, else 0. commit
    // makes sure it is saved before setup runs.
    appContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
        .putInt("appcounter", if (loginStart) 1 else 0).commit()
    // Granted before the activity is built, so checks made during creation already see them;
    // grant=false leaves them ungranted.
    if (grant) shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
    else Robolectric.buildActivity(MainActivity::class.java, intent)
    mainController = controller
    // setup runs create, start, postCreate, resume and visible in turn; idle then drains what
    // those posted.
    val activity = controller.setup().get()
    idle()
    return activity
}

fun realm(): Realm {
    // Realm.init runs on every call, so the default configuration exists before
    // getDefaultInstance.
    Realm.init(appContext())
    return Realm.getDefaultInstance()
}

/** Stores a note as the app's save does; [time] is its COLUMN_MILISECS, [milisec] its COLUMN_MILISEC. */
fun seedNote(title: String, tag: String = "Untagged", time: Long = 0, deleted: Boolean = false, fav: Boolean = false,
             desc: String = "", type: String = "", loc: String = "", color: String = "1", lock: String = "0",
             milisec: Long = 0): NotesData {
    val realm = realm()
    realm.beginTransaction()
    // The primary key is "id-" plus the title, so seeding two notes with one title in a test
    // throws.
    val n = realm.createObject(NotesData::class.java, "id-$title")
    n.COLUMN_NOTE_TITLE = title
    n.COLUMN_NOTE_DESCRIPTION = desc
    // Every note gets this same created-date string, which its card shows as the date.
    n.COLUMN_NOTE_CREATED_DATE = "01-02-2025"
    n.COLUMN_IS_TAG = tag
    // Flags are stored as the strings "1" and "0", the form the app's filters compare.
    n.COLUMN_IS_FAV = if (fav) "1" else "0"
    n.COLUMN_NOTE_COLOR = color
    n.COLUMN_NOTE_LOCATION = loc
    n.COLUMN_IS_DELETE = if (deleted) "1" else "0"
    n.COLUMN_IS_LOCK = lock
    n.COLUMN_MILISECS = time
    n.COLUMN_MILISEC = milisec
    n.COLUMN_TYPEEVENT = type
    // Committed at once, so an activity started afterwards finds the note.
    realm.commitTransaction()
    return n
}
