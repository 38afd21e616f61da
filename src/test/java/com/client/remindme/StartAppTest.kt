/*
 * Walks the real start path. It builds SplashActivity, checks the name text and its colour, then
 * runs the main looper through the splash delay. It then builds MainActivity from the intent the
 * splash started. Last, it prints the visible texts of MainActivity's view tree and draws that
 * tree into a PNG. GraphicsMode NATIVE makes Robolectric draw real pixels into the bitmap.
 */
package com.client.remindme

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, as its users start it: the launcher activity, the splash's 1.5 s, then MainActivity
 * with the note list. Run alone (README) it prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun splashOpensMainActivityWithTheNoteList() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val name = splash.findViewById<TextView>(R.id.NameText)
        assertEquals(splash.getString(R.string.app_name), name.text.toString())
        assertEquals(android.graphics.Color.parseColor(splash.getString(R.string.red)), name.currentTextColor)
        // idleFor runs what falls due within 1500 ms; by then the splash must have started
        // MainActivity and be finishing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Built from the splash's own intent, so whatever it put there reaches MainActivity as in
        // a real start.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = main.window.decorView
        assertTrue(root.findViewById<View>(R.id.content_frame) != null)

        val shown = ArrayList<String>()
        collectText(root, shown)
        println("MainActivity shows: " + shown.joinToString(" | "))
        // No window sizes the decor view here, so a fixed phone-sized measure and layout come
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Walks depth first and skips any view that is not VISIBLE together with its whole subtree;
     * blank texts are dropped.
     */
    private fun collectText(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), into)
    }
}
