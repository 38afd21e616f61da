/*
 * Robolectric tests that drive MainActivity through its tabs, floating button, event and task
 * forms, date and time pickers, title dialog and calendar. They then check what reached Realm, the
 * DBHelper table, the list and the calendar dots. A form is opened by capturing the activity the
 * FAB started and launching it with startMain, and each step ends with idle() so posted work and
 * dialogs settle before the asserts. Dialogs and toasts are read through ShadowDialog and
 * ShadowToast, and calendar taps go straight to the listener the app installed on the view's
 * controller.
 */
package com.client.remindme

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.client.remindme.Activity.MainActivity
import com.client.remindme.HelperClass.DBHelper
import com.client.remindme.Model.NotesData
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Jobs 10 (add event), 11 (add task) and 12 (calendar), from the list's tabs and FAB. */
@RunWith(RobolectricTestRunner::class)
class EventTaskCalendarTest {
    /**
     * These are the dot colours expected for events and tasks, as ARGB ints; toInt() keeps the bit
     * pattern, so both values are negative.
     */
    private val blue = 0xFF3000D5.toInt()
    private val orange = 0xFFFF5505.toInt()

    /** A day of this month, at 9:30, as the pickers give it. */
    private fun day(d: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, d); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** Taps a tab of the list and the FAB, and opens the form that the FAB asks for. */
    private fun openForm(tab: Int, label: String): MainActivity {
        val main = startMain()
        main.findViewById<View>(tab).performClick(); idle()
        // The FAB label confirms which tab is active before the tap.
        assertEquals(label, main.findViewById<TextView>(R.id.fab_text).text.toString())
        main.findViewById<View>(R.id.vericalFloat).performClick(); idle()
        // The FAB only starts an activity; its Intent is captured and launched here as another
        // MainActivity.
        return startMain(shadowOf(main).nextStartedActivity)
    }

    /** Taps the date field and picks the day, then the time, in the two pickers. */
    private fun pickDate(form: MainActivity, c: Calendar) {
        form.findViewById<View>(R.id.date_event).performClick(); idle()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, the same as Calendar.MONTH, so no shift is needed.
        date.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // Confirming the date opens the time picker, which becomes the latest dialog.
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE])
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
    }

    private fun save(form: MainActivity) { form.findViewById<Button>(R.id.saveEvent).performClick(); idle() }

    /** Fills the title dialog that Save opens (when a title is given) and saves with a colour. */
    private fun saveTitle(title: String?): EditText {
        val dialog = ShadowDialog.getLatestDialog()
        val edt = dialog.findViewById<EditText>(R.id.edt_title)
        // A copy of the title field as the dialog opened it, taken before any setText, so callers
        // can check what was prefilled.
        val shown = EditText(edt.context).apply { setText(edt.text) }
        if (title != null) edt.setText(title)
        // color4 is always tapped; the event test expects COLUMN_NOTE_COLOR "4" because of it.
        dialog.findViewById<View>(R.id.color4).performClick()
        dialog.findViewById<View>(R.id.btn_save).performClick(); idle()
        return shown
    }

    private fun notes(): List<NotesData> {
        return realm().where(NotesData::class.java).findAll().toList()
    }

    /** Titles of the cards that the list shows. */
    private fun shownTitles(main: MainActivity): List<String> {
        val root = main.window.decorView
        // An explicit measure and layout at 1080 by 1920 makes the RecyclerView attach its child
        // cards before they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920); idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_today)
        // A hidden list counts as showing no cards.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.description).text.toString() }
    }

    private fun openCalendar(): Pair<MainActivity, CompactCalendarView> {
        val main = startMain()
        main.findViewById<View>(R.id.lay_Calender).performClick(); idle()
        return main to main.findViewById(R.id.compactcalendar_view)
    }

    /** What the calendar shows on a day: (colour, title) of each dot. */
    private fun dots(cal: CompactCalendarView, c: Calendar) = cal.getEvents(c.time).map { it.color to it.data }

    /** Taps a day: the listener that the app set on the view gets the day, as the view's tap hands it on. */
    private fun tapDay(cal: CompactCalendarView, date: Date) {
        // Private fields are read by reflection: first the view's compactCalendarController, then
        // that controller's listener. This depends on those field names in the library.
        val controller = CompactCalendarView::class.java.getDeclaredField("compactCalendarController")
            .apply { isAccessible = true }.get(cal)
        val listener = controller.javaClass.getDeclaredField("listener").apply { isAccessible = true }
            .get(controller) as CompactCalendarView.CompactCalendarViewListener
        listener.onDayClick(date); idle()
    }

    @Test
    fun addEventStoresItAndShowsItInTheEventListAndOnTheCalendar() {
        seedNote("Summer Concert") // a used title that only holds the event's name does not refuse it
        val form = openForm(R.id.lay_Event, "Add Event")
        form.findViewById<EditText>(R.id.ev_name).setText("Concert")
        form.findViewById<EditText>(R.id.loc_name).setText("Town hall")
        form.findViewById<EditText>(R.id.desevent_name).setText("Bring tickets")
        val c = day(10)
        pickDate(form, c)
        // The field shows "day - month - year  hour : minute" with a one-based month, no zero
        // padding and two spaces before the time; for the 10th at 9:30 that is "10 - … - …  9 :
        // 30".
        assertEquals("10 - ${c[Calendar.MONTH] + 1} - ${c[Calendar.YEAR]}  9 : 30",
            form.findViewById<EditText>(R.id.date_event).text.toString())
        save(form)
        // Passing null keeps the prefilled title, which for an event is its name, so "Concert" is
        // both shown and saved.
        assertEquals("Concert", saveTitle(null).text.toString())
        assertEquals("File Saved Successfully", ShadowToast.getTextOfLatestToast())

        // single() needs exactly one Event row, so the seeded note must not be stored as an Event.
        val note = notes().single { it.COLUMN_TYPEEVENT == "Event" }
        assertEquals("Concert", note.COLUMN_NOTE_TITLE)
        assertEquals("Event", note.COLUMN_IS_TAG)
        assertEquals("Event", note.COLUMN_TYPEEVENT)
        assertEquals("Town hall", note.COLUMN_NOTE_LOCATION)
        assertEquals("4", note.COLUMN_NOTE_COLOR)
        assertTrue(note.COLUMN_NOTE_DESCRIPTION, note.COLUMN_NOTE_DESCRIPTION.contains("Concert")
            && note.COLUMN_NOTE_DESCRIPTION.contains("Town hall") && note.COLUMN_NOTE_DESCRIPTION.contains("Bring tickets")
            && note.COLUMN_NOTE_DESCRIPTION.contains("9 : 30"))

        val list = startMain()
        list.findViewById<View>(R.id.lay_Event).performClick(); idle()
        // A new list on the Event tab must show only the new event, not the seeded note.
        assertEquals(listOf("Concert"), shownTitles(list))

        val (_, cal) = openCalendar()
        assertEquals(listOf(blue to "Concert"), dots(cal, c))
    }

    @Test
    fun addTaskStoresItAndShowsItInTheTaskListAndOnTheCalendar() {
        val form = openForm(R.id.lay_Task, "Add Task")
        val type = form.findViewById<Spinner>(R.id.task_type)
        val priority = form.findViewById<Spinner>(R.id.task_priority)
        assertEquals(View.VISIBLE, type.visibility)
        // Position 1 is the first real choice; position 0 counts as unselected, as the refusal
        // test shows.
        type.setSelection(1); priority.setSelection(1)
        form.findViewById<EditText>(R.id.task_whome).setText("Sam")
        // Hour 12 tests 24-hour handling: 12:30 must be stored as noon, so COLUMN_MILISEC has to
        // equal this calendar's time.
        val c = day(12).apply { set(Calendar.HOUR_OF_DAY, 12) }
        pickDate(form, c)
        save(form)
        // A task's title field opens empty, so the title is typed in.
        assertEquals("", saveTitle("Call Sam").text.toString())

        val note = notes().single()
        assertEquals("Call Sam", note.COLUMN_NOTE_TITLE)
        assertEquals("Task", note.COLUMN_IS_TAG)
        assertEquals("Task", note.COLUMN_TYPEEVENT)
        // A task stores its priority in COLUMN_NOTE_LOCATION, the field an event uses for its
        // place.
        assertEquals(priority.selectedItem.toString(), note.COLUMN_NOTE_LOCATION)
        assertEquals("12:30 is noon, not midnight", c.timeInMillis, note.COLUMN_MILISEC)
        assertTrue(note.COLUMN_NOTE_DESCRIPTION, note.COLUMN_NOTE_DESCRIPTION.contains(type.selectedItem.toString())
            && note.COLUMN_NOTE_DESCRIPTION.contains("Sam"))

        val list = startMain()
        list.findViewById<View>(R.id.lay_Task).performClick(); idle()
        assertEquals(listOf("Call Sam"), shownTitles(list))

        val (_, cal) = openCalendar()
        assertEquals(listOf(orange to "Call Sam"), dots(cal, c))
    }

    @Test
    fun calendarShowsEachDotOnItsDayAndTellsItOnATap() {
        val db = DBHelper(appContext())
        val ev = day(5); val task = day(20)
        // The rows are inserted into DBHelper directly, bypassing the forms: one Event and one
        // Task on different days of this month.
        db.insertData("0", ev.timeInMillis, "Event", "e1", "Dentist")
        db.insertData("0", task.timeInMillis, "Task", "t1", "Report")
        val (main, cal) = openCalendar()
        assertEquals(SimpleDateFormat("MMMM yyyy").format(Date()), main.findViewById<TextView>(R.id.showyear).text.toString())
        assertEquals(listOf(blue to "Dentist"), dots(cal, ev))
        assertEquals(listOf(orange to "Report"), dots(cal, task))
        // Both rows fall in this month, so the month holds exactly two dots.
        assertEquals(2, cal.getEventsForMonth(ev.time).size)

        tapDay(cal, ev.time)
        // A tap on a day with a dot shows a toast of the form "Kind : Title".
        assertEquals("Event : Dentist", ShadowToast.getTextOfLatestToast())
        tapDay(cal, task.time)
        assertEquals("Task : Report", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eventFormRefusesAMissingNameOrDate() {
        val form = openForm(R.id.lay_Event, "Add Event")
        // Counting the dialogs shown so far lets the later check prove that Save opened no title
        // dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        save(form)
        // The name is checked before the date: with both empty, only "Enter Name" is shown.
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.ev_name).setText("Concert")
        save(form)
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast())
        // Neither asked a title nor stored anything
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(notes().isEmpty())
        assertEquals(0, DBHelper(appContext()).fetchAll()!!.size)
    }

    @Test
    fun taskFormRefusesAnUnselectedTypeOrPriorityOrAMissingDate() {
        val form = openForm(R.id.lay_Task, "Add Task")
        val type = form.findViewById<Spinner>(R.id.task_type)
        val priority = form.findViewById<Spinner>(R.id.task_priority)
        // A valid date is set first, so the type and priority checks are reached.
        pickDate(form, day(3))
        val dialogs = ShadowDialog.getShownDialogs().size
        save(form)
        // With both spinners at position 0, the type is reported first; setting only a priority
        // still gives "Select Task".
        assertEquals("Select Task", ShadowToast.getTextOfLatestToast())
        priority.setSelection(1); save(form)
        assertEquals("Select Task", ShadowToast.getTextOfLatestToast())
        type.setSelection(1); priority.setSelection(0); save(form)
        assertEquals("Select Priority", ShadowToast.getTextOfLatestToast())
        priority.setSelection(1)
        // Clearing the text after a date was picked is enough for a refusal, so the check reads
        // the field's text.
        form.findViewById<EditText>(R.id.date_event).setText("")
        save(form)
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(notes().isEmpty())
    }

    @Test
    fun calendarStepsMonthsOnlyWithinItsTwentyFourAndLabelsWhatItShows() {
        val (main, cal) = openCalendar()
        val prev = main.findViewById<Button>(R.id.prev)
        val next = main.findViewById<Button>(R.id.next)
        val label = main.findViewById<TextView>(R.id.showyear)
        val fmt = SimpleDateFormat("MMMM yyyy")
        val month = Calendar.getInstance()
        // Eleven steps back reach the first month, where prev is disabled. Twenty-three steps
        // forward then reach the last month, which gives 24 months: eleven before the current one,
        // the current month and twelve after.
        for (i in 1..11) {
            assertTrue(prev.isEnabled); prev.performClick(); idle()
            month.add(Calendar.MONTH, -1)
            assertEquals(fmt.format(month.time), label.text.toString())
            assertEquals(fmt.format(month.time), fmt.format(cal.firstDayOfCurrentMonth))
        }
        assertFalse(prev.isEnabled)
        for (i in 1..23) {
            assertTrue(next.isEnabled); next.performClick(); idle()
            month.add(Calendar.MONTH, 1)
            assertEquals(fmt.format(month.time), label.text.toString())
            assertEquals(fmt.format(month.time), fmt.format(cal.firstDayOfCurrentMonth))
        }
        assertFalse(next.isEnabled)
        // At the last month only next is disabled.
        assertTrue(prev.isEnabled)
    }

    @Test
    fun calendarFilterShowsOnlyTheChosenKindAndNoDeletedRows() {
        val db = DBHelper(appContext())
        val ev = day(6); val task = day(7); val gone = day(8)
        db.insertData("0", ev.timeInMillis, "Event", "e1", "Dentist")
        db.insertData("0", task.timeInMillis, "Task", "t1", "Report")
        db.insertData("0", gone.timeInMillis, "Event", "e2", "Cancelled")
        // e2 is passed to insertIsDelete and must not appear under any filter.
        db.insertIsDelete("e2")
        val (main, cal) = openCalendar()
        // Sorting by text keeps the comparison independent of the order in which the calendar
        // holds events.
        fun shown() = cal.getEventsForMonth(ev.time).map { it.data }.sortedBy { it.toString() }
        assertEquals(listOf("Dentist", "Report"), shown())
        // Each filter button replaces what the previous one showed; AllSort brings both kinds
        // back.
        main.findViewById<View>(R.id.eventSort).performClick(); idle()
        assertEquals(listOf("Dentist"), shown())
        main.findViewById<View>(R.id.taskSort).performClick(); idle()
        assertEquals(listOf("Report"), shown())
        main.findViewById<View>(R.id.AllSort).performClick(); idle()
        assertEquals(listOf("Dentist", "Report"), shown())
        // A day without a dot tells nothing
        ShadowToast.reset()
        // The deleted row's day has no dot, so tapping it shows no toast.
        tapDay(cal, gone.time)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
