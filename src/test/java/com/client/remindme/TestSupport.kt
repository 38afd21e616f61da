package com.client.remindme

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.client.remindme.Activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the main thread has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun appContext(): Context = RuntimeEnvironment.getApplication()

/**
 * Starts MainActivity as the splash does, on a start that shows no login dialog (the odd starts) and
 * with the permissions already granted, unless a test asks otherwise.
 */
fun startMain(intent: Intent? = null, loginStart: Boolean = false, grant: Boolean = true): MainActivity {
    appContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
        .putInt("appcounter", if (loginStart) 1 else 0).commit()
    if (grant) shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
    else Robolectric.buildActivity(MainActivity::class.java, intent)
    val activity = controller.setup().get()
    idle()
    return activity
}
