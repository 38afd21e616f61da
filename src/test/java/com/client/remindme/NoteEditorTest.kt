/*
 * Robolectric tests cover the note editor that MainActivity shows. They create notes from the
 * list, format text, and save with title checks. They set reminders and follow their
 * notifications, and they open, edit, favourite, delete and share stored notes. The back key is
 * tested on the list and in an unsaved note. Helpers chain screens by starting MainActivity with
 * the intent the previous screen started, and they answer the title, date, time and confirmation
 * dialogs by their buttons. Outcomes are read from Realm by title, from toasts, from the editor's
 * HTML and its last evaluated script, from shadowed alarms and notifications, and from the next
 * started intent.
 */
package com.client.remindme

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Model.NotesData
import com.google.android.material.navigation.NavigationView
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Jobs 7, 8, 9 and 23: the note editor (new, reminder, open / edit / update) and the back key. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {

    /**
     * The first Realm note with exactly this title, or null when none exists, so a test can check
     * that a refused save stored nothing.
     */
    private fun stored(title: String): NotesData? =
        realm().where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE", title).findAll().firstOrNull()

    /**
     * Seeds a note tagged Travel with colour "2"; lock "1" makes its card refuse to open.
     */
    private fun seed(title: String, html: String, lock: String = "0") =
        seedNote(title, "Travel", time = 1L, desc = html, color = "2", lock = lock)

    private fun click(a: MainActivity, id: Int) { a.findViewById<View>(id).performClick(); idle() }

    private fun text(a: MainActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun shown(a: MainActivity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun editor(a: MainActivity) = a.findViewById<RichEditor>(R.id.editor)

    /**
     * The return type is non-null, so a missing intent throws here and fails the test; checks that
     * expect nothing started call shadowOf directly instead.
     */
    private fun next(a: MainActivity): Intent = shadowOf(a).nextStartedActivity

    /** The list after a drawer filter, then the FAB "Add Note": the editor that the started MainActivity shows. */
    private fun newNote(drawerItem: Int = R.id.group_item_travel): MainActivity {
        val list = startMain()
        // The Travel filter on the list is what gives the new note its Travel tag.
        list.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(drawerItem, 0)
        idle()
        click(list, R.id.vericalFloat)
        // The FAB starts another MainActivity; starting it with that intent yields the editor the
        // tests work in.
        return startMain(next(list))
    }

    /** The card (lin_cons) that shows [title], after the list is laid out. */
    private fun card(a: MainActivity, title: String): View {
        // A RecyclerView binds cards only after measure and layout, so a 1080 by 1920 pass runs
        // first; the card's lin_cons is returned because its click opens the note or refuses it.
        val rv = a.findViewById<RecyclerView>(R.id.recycler_today)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        idle()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.description).text == title }.findViewById(R.id.lin_cons)
    }

    private fun openNote(title: String): MainActivity {
        val list = startMain()
        // Tapping the card starts the editor for that note, and the activity started from that
        // intent is returned.
        card(list, title).performClick()
        idle()
        return startMain(next(list))
    }

    /** Save, then the title dialog: an optional swatch, the title, its Save button. */
    private fun save(a: MainActivity, title: String, swatch: Int? = null): AlertDialog {
        // The swatch is clicked before the title is typed; the dialog is returned so a test can
        // retry with another title.
        click(a, R.id.lin_save)
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        swatch?.let { d.findViewById<View>(it)!!.performClick() }
        d.findViewById<EditText>(R.id.edt_title)!!.setText(title)
        d.findViewById<View>(R.id.btn_save)!!.performClick()
        idle()
        return d
    }

    /** The reminder button, its date and time pickers answered, and the confirmation's Continue. */
    private fun pickReminder(a: MainActivity, y: Int, month0: Int, day: Int, hour: Int, minute: Int): String {
        // Month is zero-based, as in Calendar; the confirmation's message is read before Continue
        // is pressed.
        click(a, R.id.lin_reminder)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(y, month0, day)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        val message = ask.findViewById<TextView>(android.R.id.message)!!.text.toString()
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }

    private fun minute(y: Int, month0: Int, day: Int, hour: Int, minute: Int): Long {
        // Seconds and milliseconds are zeroed, because the alarm is expected at the start of the
        // chosen minute.
        val c = Calendar.getInstance()
        c.set(y, month0, day, hour, minute, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    private fun alarms() = shadowOf(appContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun newNoteFromRowAndFabHasTheTagAndIsSavedWithItsColour() {
        val list = startMain()
        list.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.group_item_travel, 0)
        idle()
        // The row's intent carries redirect "1" and the Travel tag that the filter set.
        click(list, R.id.lin_add_note2)
        val fromRow = next(list)
        assertEquals("1", fromRow.getStringExtra("redirect"))
        assertEquals("Travel", fromRow.getStringExtra("tag_set"))
        click(list, R.id.vericalFloat)
        val note = startMain(next(list))
        assertEquals("Travel", text(note, R.id.txt_tag))
        assertTrue(shown(note, R.id.lin_save))

        click(note, R.id.lin_tag)
        assertTrue(shown(note, R.id.lin_all_tags))
        val tags = note.findViewById<ListView>(R.id.tag_list)
        // Position 3 in the tag list is Work; clicking it sets the tag and closes the list.
        tags.performItemClick(tags.adapter.getView(3, null, tags), 3, 3)
        assertEquals("Work", text(note, R.id.txt_tag))
        assertFalse(shown(note, R.id.lin_all_tags))

        editor(note).html = "<b>Trip</b> plan"
        // Swatch color3 is stored as COLUMN_NOTE_COLOR "3", and the note's HTML is stored as
        // typed.
        save(note, "Trip", R.id.color3)
        assertTrue(ShadowToast.showedToast("File Saved Successfully"))
        assertEquals(MainActivity::class.java.name, next(note).component!!.className)
        val saved = stored("Trip")!!
        assertEquals("3", saved.COLUMN_NOTE_COLOR)
        assertEquals("Work", saved.COLUMN_IS_TAG)
        assertEquals("<b>Trip</b> plan", saved.COLUMN_NOTE_DESCRIPTION)
        assertEquals("0", saved.COLUMN_IS_DELETE)

        // On a new list, the saved note's card is painted with the colour of that swatch.
        val background = card(startMain(), "Trip").background as GradientDrawable
        assertEquals(0xFFF8BBD0.toInt(), background.color!!.defaultColor)
    }

    @Test
    fun formatBarSendsFontSizeTextColourAndPastedLinkToTheEditor() {
        val note = newNote()
        val ed = editor(note)
        shadowOf(ed).webViewClient.onPageFinished(ed, "file:///android_asset/editor.html")
        idleFor(300)
        click(note, R.id.lin_format)
        assertTrue(shown(note, R.id.lin_format_option))
        assertFalse(shown(note, R.id.lin_ofnewnotes))

        // Progress 10 must give a base font size of 30px.
        note.findViewById<SeekBar>(R.id.seekBar).progress = 10
        assertEquals("javascript:RE.setBaseFontSize('30px');", shadowOf(ed).lastEvaluatedJavascript)

        click(note, R.id.action_color)
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // The third colour, index 2, must set #FF0000.
        shadowOf(picker).clickOnItem(2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("javascript:RE.setTextColor('#FF0000');", shadowOf(ed).lastEvaluatedJavascript)

        // With an empty clipboard the link button only toasts; once a URL is copied, it inserts a
        // link whose text and target are both that URL.
        click(note, R.id.lin_link)
        assertTrue(ShadowToast.showedToast("Nothing to Paste Here!!"))
        val clipboard = note.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ed.html = "<p>Mine</p>"
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://example.org"))
        idle()
        assertEquals("a copy keeps what the note holds", "<p>Mine</p>", ed.html)
        click(note, R.id.lin_link)
        assertEquals("javascript:RE.insertLink('https://example.org', 'https://example.org');",
            shadowOf(ed).lastEvaluatedJavascript)

        // Closing the format bar brings the note bar back.
        click(note, R.id.close)
        assertFalse(shown(note, R.id.lin_format_option))
        assertTrue(shown(note, R.id.lin_ofnewnotes))
    }

    @Test
    fun saveRefusesAnEmptyNoteAnEmptyTitleAndAUsedTitle() {
        seed("Summer Concert", "<p>tickets</p>")
        val note = newNote()
        // An empty editor is refused before any dialog opens.
        click(note, R.id.lin_save)
        assertEquals("You Can't save Empty File", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        editor(note).html = "<p>bread</p>"
        val dialog = save(note, "")
        assertEquals("Enter your title to proceed", ShadowToast.getTextOfLatestToast())
        // A title equal to a stored one is refused; the dialog stays, and Realm still holds only
        // the seeded note.
        dialog.findViewById<EditText>(R.id.edt_title)!!.setText("Summer Concert")
        dialog.findViewById<View>(R.id.btn_save)!!.performClick()
        idle()
        assertEquals("Change Title !", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(1, realm().where(NotesData::class.java).findAll().size)
        assertNull(shadowOf(note).nextStartedActivity)

        // A title that is only part of a used one is free.
        dialog.findViewById<EditText>(R.id.edt_title)!!.setText("Concert")
        dialog.findViewById<View>(R.id.btn_save)!!.performClick()
        idle()
        assertEquals("<p>bread</p>", stored("Concert")!!.COLUMN_NOTE_DESCRIPTION)
    }

    @Test
    fun reminderIsScheduledForThatMinuteAndItsNotificationOpensTheNote() {
        // A date in the next year always lies after the current moment, whatever day the test
        // runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        val note = newNote()
        val asked = pickReminder(note, year, 2, 14, 9, 5)
        // Month index 2 shows as 3 and minute 5 stays unpadded, so the message ends in "14 - 3 -
        // year/9 : 5"; the same date text also opens the editor's HTML.
        assertTrue(asked, asked.endsWith("14 - 3 - $year/9 : 5"))
        assertTrue(editor(note).html.startsWith("Your Reminder Is Set On 14 - 3 - $year"))
        editor(note).html = "Call the dentist"
        save(note, "Dentist")
        val saved = stored("Dentist")!!
        assertEquals("14 - 3 - $year", saved.COLUMN_REM_DATE)
        assertEquals("9 : 5", saved.COLUMN_REM_TIME)

        // Exactly one alarm must exist, and it must be set for 9:05 on that day.
        val alarm = alarms().scheduledAlarms.single()
        assertEquals(minute(year, 2, 14, 9, 5), alarm.triggerAtMs)
        alarms().fireAlarm(alarm)
        idle()
        val nm = appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications.single()
        assertEquals("Dentist", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Call the dentist", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sending the notification's PendingIntent starts an activity that carries the note id
        // under CID_from_notifications, and that start opens the note read-only.
        posted.contentIntent.send()
        idle()
        val tapped = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(saved.COLUMN_ID, tapped.getStringExtra("CID_from_notifications"))
        val opened = startMain(tapped)
        assertEquals("Call the dentist", editor(opened).html)
        assertTrue(shown(opened, R.id.lin_edit))
    }

    @Test
    fun openedNoteIsReadOnlyUntilEditThenUpdateStoresTextTagAndReminder() {
        seed("Trip", "<p>old</p>")
        val note = openNote("Trip")
        // An opened note shows its stored HTML and tag, with Edit offered and Update hidden.
        assertEquals("<p>old</p>", editor(note).html)
        assertEquals("Travel", text(note, R.id.txt_tag))
        assertTrue(shown(note, R.id.lin_edit))
        assertFalse(shown(note, R.id.newupdate))

        click(note, R.id.lin_edit)
        assertTrue(shown(note, R.id.newupdate))
        assertFalse(shown(note, R.id.lin_edit))
        // Even while updating, an emptied note is refused, and nothing is stored.
        editor(note).html = ""
        click(note, R.id.newupdate)
        assertEquals("You Can't save Empty File", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowToast.showedToast("Updated Sucessfully"))
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // Month index 0 and day 2 are stored as "2 - 1 - year"; tag position 2 is Life.
        pickReminder(note, year, 0, 2, 18, 30)
        editor(note).html = "<p>new</p>"
        click(note, R.id.lin_tag)
        val tags = note.findViewById<ListView>(R.id.tag_list)
        tags.performItemClick(tags.adapter.getView(2, null, tags), 2, 2)
        click(note, R.id.newupdate)

        assertTrue(ShadowToast.showedToast("Updated Sucessfully"))
        assertEquals(MainActivity::class.java.name, next(note).component!!.className)
        val saved = stored("Trip")!!
        assertEquals("<p>new</p>", saved.COLUMN_NOTE_DESCRIPTION)
        assertEquals("Life", saved.COLUMN_IS_TAG)
        assertEquals("2 - 1 - $year", saved.COLUMN_REM_DATE)
        assertEquals("18 : 30", saved.COLUMN_REM_TIME)
        // After the update, exactly one alarm remains, set for the new minute.
        assertEquals(minute(year, 0, 2, 18, 30), alarms().scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun favoriteTogglesAndDeleteAsksWhereNoOrBackUndoesAndYesDeletes() {
        seed("Trip", "<p>plan</p>")
        val note = openNote("Trip")
        assertEquals("Favorite", text(note, R.id.txt_fav))
        // Each click flips COLUMN_IS_FAV between "0" and "1", and the label switches between
        // Favorite and UnFav to match.
        click(note, R.id.txt_fav)
        assertEquals("1", stored("Trip")!!.COLUMN_IS_FAV)
        assertEquals("UnFav", text(note, R.id.txt_fav))
        click(note, R.id.txt_fav)
        assertEquals("0", stored("Trip")!!.COLUMN_IS_FAV)
        assertEquals("Favorite", text(note, R.id.txt_fav))

        click(note, R.id.lin_delete)
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you Sure to Delete File ?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No keeps the note and starts nothing; a back press on the dialog also leaves the flag at
        // "0".
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("0", stored("Trip")!!.COLUMN_IS_DELETE)
        assertNull(shadowOf(note).nextStartedActivity)

        click(note, R.id.lin_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).onBackPressed()
        idle()
        assertEquals("0", stored("Trip")!!.COLUMN_IS_DELETE)

        click(note, R.id.lin_delete)
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Yes flags the note deleted and returns to the list, which then shows the no-note message
        // because its only note is gone.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1", stored("Trip")!!.COLUMN_IS_DELETE)
        assertTrue(ShadowToast.showedToast("Note is deleted Successfully"))
        assertEquals(MainActivity::class.java.name, next(note).component!!.className)
        assertTrue(shown(startMain(), R.id.lin_no_note_msg))
    }

    @Test
    fun shareSendsTheTextWithoutHtmlAndALockedCardDoesNotOpen() {
        seed("Trip", "<b>Trip</b> plan")
        seed("Secret", "<p>pin</p>", lock = "1")
        val list = startMain()
        // A tap on a locked card only toasts and starts nothing.
        card(list, "Secret").performClick()
        idle()
        assertEquals("Note is Locked", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivity)

        val note = openNote("Trip")
        click(note, R.id.lin_share)
        val chooser = next(note)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text drops the tags, so "<b>Trip</b> plan" is sent as "Trip plan".
        assertEquals("Trip plan", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backOnTheListAsksExitAndInAnUnsavedNoteAsksToLeaveWithoutSave() {
        val list = startMain()
        // On the list, back asks "Exit ?", and the positive answer finishes the activity.
        list.onBackPressed()
        idle()
        val exit = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Exit ?", shadowOf(exit).title.toString())
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(list.isFinishing)

        val note = newNote()
        note.onBackPressed()
        idle()
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to Exit without save ?",
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative answer closes the dialog and keeps the user in the note, starting nothing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(ask.isShowing)
        assertNull(shadowOf(note).nextStartedActivity)
        note.onBackPressed()
        idle()
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive answer returns to MainActivity without a from_where extra.
        val back = next(note)
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertFalse(back.hasExtra("from_where"))
    }
}
