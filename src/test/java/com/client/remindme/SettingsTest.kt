/*
 * Drives MainActivity's settings page and tab bar under Robolectric. It covers colour swatches
 * saved to the noteLock preferences, the four-digit PIN dialog, the forgotten-PIN request, outward
 * link intents and which page each tab shows. Tests that need a server start server.RemindMeServer
 * on a free port and point the app at it through the remindme.server system property. restore
 * stops it and puts the property back after every test, so no test meets another's server. Several
 * flows answer only with a toast, so ShadowToast is read, with a bounded wait where the answer
 * comes back later.
 */
package com.client.remindme

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Fragment.CalenderFragment
import com.client.remindme.Fragment.SettingsPageFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 13, 14, 15, 22 and 24: the settings page, its PIN dialog, its links, and the tab bar. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit makes a new instance for each test, so this captures the property as it was before the
     * current test.
     */
    private val oldServer: String? = System.getProperty("remindme.server")

    @After
    fun restore() {
        server.RemindMeServer.stop()
        // The property is cleared when there was none, since System.setProperty rejects a null
        // value.
        if (oldServer == null) System.clearProperty("remindme.server") else System.setProperty("remindme.server", oldServer)
    }

    /**
     * Both the PIN (storedInt) and the chosen colour (Color) live in these noteLock preferences.
     */
    private fun prefs() = appContext().getSharedPreferences("noteLock", Context.MODE_PRIVATE)

    private fun openSettings(main: MainActivity = startMain()): MainActivity {
        // A MainActivity can be passed in so one activity serves several openings of the page.
        main.findViewById<View>(R.id.lay_Setting).performClick()
        idle()
        return main
    }

    private fun openPinDialog(main: MainActivity): AlertDialog {
        main.findViewById<View>(R.id.manage_app).performClick()
        idle()
        // The latest dialog is taken as the PIN dialog, so no other dialog may open between the
        // click and this read.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun type(dialog: AlertDialog, digits: String, vararg ids: Int) {
        // Pairs digits[i] with ids[i], one character per field, so digits must be at least as long
        // as ids. The dialog reacts as the fields fill, with no button press, so filling all four
        // fields submits the PIN.
        ids.forEachIndexed { i, id -> dialog.findViewById<EditText>(id)!!.setText(digits[i].toString()) }
        idle()
    }

    /**
     * txt_head says which PIN the dialog wants next, the old one or a new one.
     */
    private fun head(dialog: AlertDialog) = dialog.findViewById<TextView>(R.id.txt_head)!!.text.toString()

    /** Waits (bounded) for the Retrofit answer to come back to the main looper and toast. */
    private fun awaitToast(before: Int): String? {
        val end = System.currentTimeMillis() + 10_000
        // Counts are compared, not text, so a repeat of the same message still counts as new. On
        // timeout the latest older toast, or null, is returned for the assertion to report.
        while (ShadowToast.shownToastCount() == before && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(50)
        }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun serve(): Int {
        // Port 0 lets the server take any free port. Retrofit needs a base URL that ends in a
        // slash, hence the trailing one.
        val port = server.RemindMeServer.start(0)
        System.setProperty("remindme.server", "http://127.0.0.1:$port/allapps/api/stickynotes/")
        return port
    }

    private fun submitEmail(dialog: AlertDialog, email: String): String? {
        // forget_pass opens the email row, lin_sentotp, inside the same dialog.
        dialog.findViewById<View>(R.id.forget_pass)!!.performClick()
        idle()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.lin_sentotp)!!.visibility)
        dialog.findViewById<EditText>(R.id.editemail)!!.setText(email)
        // The count is taken before the submit, so only the answer to this submit is awaited.
        val before = ShadowToast.shownToastCount()
        dialog.findViewById<View>(R.id.btnsubmit)!!.performClick()
        return awaitToast(before)
    }

    // Job 13
    @Test
    fun colourSchemeSavesTheColourAndTheNextScreenUsesIt() {
        val main = openSettings()
        // The colour scheme row reveals the swatch row, colorliner.
        main.findViewById<View>(R.id.colorscheme).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.colorliner).visibility)
        main.findViewById<View>(R.id.color11).performClick()
        idle()
        // color11 stores "#0288D1", repaints menu_subtitle1 and all_buttons at once, then starts
        // MainActivity anew.
        assertEquals("#0288D1", prefs().getString("Color", null))
        assertEquals(Color.parseColor("#0288D1"), main.findViewById<TextView>(R.id.menu_subtitle1).currentTextColor)
        assertEquals(Color.parseColor("#0288D1"), (main.findViewById<View>(R.id.all_buttons).background as ColorDrawable).color)
        // nextStartedActivity removes the intent it returns, so each call sees the next one
        // started.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // The new activity is built from that intent; it must read the saved colour for both its
        // buttons and its toolbar.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val blue = Color.parseColor("#0288D1")
        assertEquals(blue, (again.findViewById<View>(R.id.all_buttons).background as ColorDrawable).color)
        assertEquals(blue, (again.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color)
    }

    @Test
    fun eachSwatchStoresItsOwnColour() {
        val main = openSettings()
        main.findViewById<View>(R.id.colorscheme).performClick()
        // Each swatch's hex string is stored exactly as written, letter case included.
        for ((id, colour) in listOf(R.id.color22 to "#d10221", R.id.color33 to "#d14b02", R.id.color44 to "#354281",
            R.id.color11 to "#0288D1")) {
            main.findViewById<View>(id).performClick()
            idle()
            assertEquals(colour, prefs().getString("Color", null))
            // Every pick starts MainActivity again; taking that intent off the queue each time
            // keeps the next check about this pick.
            assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    // Job 14
    @Test
    fun firstPinIsStored() {
        val dialog = openPinDialog(openSettings())
        // No storedInt yet, so the dialog asks for a new PIN straight away.
        assertEquals("Enter New Password", head(dialog))
        // A digit typed, deleted and typed again counts once.
        type(dialog, "7", R.id.edittext1)
        dialog.findViewById<EditText>(R.id.edittext1)!!.setText("")
        type(dialog, "1234", R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4)
        // The four digits are stored as the string "1234"; the toast echoes it and the dialog
        // closes.
        assertEquals("1234", prefs().getString("storedInt", null))
        assertEquals("Your Password : 1234", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changingThePinAsksTheOldOneAndRefusesAWrongOne() {
        prefs().edit().putString("storedInt", "1234").commit()
        val main = openSettings()
        var dialog = openPinDialog(main)
        // An existing PIN makes the dialog ask for the old one first.
        assertEquals("Enter Old Password", head(dialog))
        type(dialog, "9999", R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4)
        // A wrong old PIN closes the dialog with a toast and leaves storedInt as it was.
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals("1234", prefs().getString("storedInt", null))

        dialog = openPinDialog(main)
        // The new-PIN row takes nothing before the old PIN is given.
        type(dialog, "5678", R.id.edittext11, R.id.edittext12, R.id.edittext13, R.id.edittext14)
        assertEquals("1234", prefs().getString("storedInt", null))
        dialog.dismiss()

        dialog = openPinDialog(main)
        // The right old PIN swaps rows: lin_1 is hidden, lin_2 is shown and the head asks for the
        // new PIN.
        type(dialog, "1234", R.id.edittext1, R.id.edittext2, R.id.edittext3, R.id.edittext4)
        assertEquals("Enter New Password", head(dialog))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.lin_1)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.lin_2)!!.visibility)
        // The new row also counts a digit typed and cleared only once.
        type(dialog, "9", R.id.edittext11)
        dialog.findViewById<EditText>(R.id.edittext11)!!.setText("")
        type(dialog, "5678", R.id.edittext11, R.id.edittext12, R.id.edittext13, R.id.edittext14)
        assertEquals("5678", prefs().getString("storedInt", null))
        assertEquals("Your Password : 5678", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    // Job 15
    @Test
    fun forgotPinAsksTheServerAndToastsItsAnswer() {
        serve()
        prefs().edit().putString("storedInt", "1234").commit()
        // Logs in with the address the second submit below uses; the dialog compares the typed
        // address to it.
        UserSession(appContext()).loginSession(true, "me@example.com", "", "", "0")
        val dialog = openPinDialog(openSettings())
        // The PIN goes to the logged-in account's address only.
        assertEquals("Enter Valid Email", submitEmail(dialog, "other@example.com"))
        // A refused address keeps the dialog open for another try.
        assertTrue(dialog.isShowing)
        assertEquals("OTP Sent To your Email", submitEmail(dialog, "me@example.com"))
        // An accepted request closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forgotPinChecksThePinAndTheEmailAndReportsRefusals() {
        serve()
        UserSession(appContext()).loginSession(true, "me@example.com", "", "", "0")
        val main = openSettings()
        // No PIN yet: nothing to send.
        var dialog = openPinDialog(main)
        dialog.findViewById<View>(R.id.forget_pass)!!.performClick()
        idle()
        assertEquals("Set New PIN", ShadowToast.getTextOfLatestToast())
        // With no PIN stored, the email row stays hidden and a toast asks for a PIN instead.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.lin_sentotp)!!.visibility)
        dialog.dismiss()

        prefs().edit().putString("storedInt", "1234").commit()
        dialog = openPinDialog(main)
        // Text that is not an email address gets the same toast as a wrong address, and the dialog
        // stays open.
        assertEquals("Enter Valid Email", submitEmail(dialog, "not-an-email"))
        assertTrue(dialog.isShowing)

        // A PIN that the server does not take as well formed.
        prefs().edit().putString("storedInt", "12").commit()
        // The address now matches, so the refusal is the server's, and the app toasts it as
        // Failure.
        assertEquals("Failure", submitEmail(dialog, "me@example.com"))
    }

    @Test
    fun forgotPinInTheListDialogSaysServerFailureWhenNothingListens() {
        val port = serve()
        // Started then stopped, so the port is known but nothing listens there and the request
        // cannot connect.
        server.RemindMeServer.stop()
        assertTrue(port > 0)
        seedNote("Shopping", "Personal", time = System.currentTimeMillis(), desc = "milk and bread")
        prefs().edit().putString("storedInt", "1234").commit()
        UserSession(appContext()).loginSession(true, "me@example.com", "", "", "0")
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler_today)
        // A fixed 1080x1920 measure and layout gives the list child views; without it,
        // getChildAt(0) finds no card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
        // The first card's lock icon opens a PIN dialog that has the same forgotten-PIN row.
        list.getChildAt(0).findViewById<View>(R.id.img_lockunlock).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Enter Valid Email", submitEmail(dialog, "other@example.com"))
        // With nothing listening the call itself fails, which the app toasts as Server Failure,
        // unlike the Failure of a refused request.
        assertEquals("Server Failure", submitEmail(dialog, "me@example.com"))
    }

    // Job 22
    @Test
    fun drawerAndSettingsLinksSendTheirIntents() {
        val main = openSettings()
        val view = Intent.ACTION_VIEW
        // Each link is matched by action and by the start of its data URI; share sends ACTION_SEND
        // with no data and is checked by its text instead.
        for ((id, action, data) in listOf(Triple(R.id.rateUs, view, "https://play.google.com/store/apps/details"),
            Triple(R.id.moreApps, view, "https://play.google.com/store/apps/developer"),
            Triple(R.id.appfeedback, view, "mailto:"), Triple(R.id.privacy_policy, view, "http"),
            Triple(R.id.ShareApps, Intent.ACTION_SEND, null))) {
            main.findViewById<View>(id).performClick()
            check(shadowOf(main).nextStartedActivity, action, data)
        }
        // The drawer's entries for the same links go through performIdentifierAction and must send
        // the same intents.
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        for ((id, action, data) in listOf(Triple(R.id.nav_rate_us, view, "https://play.google.com/store/apps/details"),
            Triple(R.id.nav_more_apps, view, "https://play.google.com/store/apps/developer"),
            Triple(R.id.nav_share_app, Intent.ACTION_SEND, null))) {
            menu.performIdentifierAction(id, 0)
            idle()
            check(shadowOf(main).nextStartedActivity, action, data)
        }
        // Coming back from the link's app keeps this screen as it was.
        mainController.pause().stop().restart().start().resume()
        idle()
        assertFalse(main.isFinishing)
        // After the pause, stop and restart cycle, the settings page must still be the fragment in
        // frame_additional.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_additional) is SettingsPageFragment)
    }

    private fun check(sent: Intent?, action: String, data: String?) {
        assertEquals(action, sent!!.action)
        // dataString is also the assertion message, so a failed prefix check shows the URI that
        // was really sent.
        if (data != null) assertTrue(sent.dataString, sent.dataString!!.startsWith(data))
        else {
            // No data means a share: plain text whose body must carry the app's store-page link.
            assertEquals("text/plain", sent.type)
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details"))
        }
    }

    // Job 24
    @Test
    fun eachTabShowsItsPageAndFabLabel() {
        val main = startMain()
        // A tab may swap the list fragment (through the category spinner), so the views are looked up anew.
        val fab = { main.findViewById<TextView>(R.id.fab_text) }
        val frame = { main.findViewById<View>(R.id.frame_additional) }
        // The list tabs set the bar title, label and show the fab, and hide the extra frame.
        for ((tab, title, label) in listOf(Triple(R.id.lay_Event, "Events", "Add Event"),
            Triple(R.id.lay_Task, "Task", "Add Task"), Triple(R.id.lay_Note, "Notes", "Add Note"))) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(title, main.supportActionBar!!.title)
            assertEquals(label, fab().text.toString())
            assertEquals(View.VISIBLE, fab().visibility)
            assertEquals(View.GONE, frame().visibility)
        }
        // Calender and Settings instead show their fragment in frame_additional and hide the fab.
        for ((tab, title, page) in listOf(Triple(R.id.lay_Calender, "Calender", CalenderFragment::class.java),
            Triple(R.id.lay_Setting, "Settings", SettingsPageFragment::class.java))) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(title, main.supportActionBar!!.title)
            assertEquals(View.GONE, fab().visibility)
            assertEquals(View.VISIBLE, frame().visibility)
            assertTrue(page.isInstance(main.supportFragmentManager.findFragmentById(R.id.frame_additional)))
        }
        // Going back to Notes after a fragment page must restore the list layout and fab.
        main.findViewById<View>(R.id.lay_Note).performClick()
        idle()
        assertEquals("Add Note", fab().text.toString())
        assertEquals(View.VISIBLE, fab().visibility)
        assertEquals(View.GONE, frame().visibility)
    }
}
