/*
 * On Continue, shows the chosen reminder date and time in the fragment's editor as large text on a
 * yellow background.
 */
package com.client.remindme.Fragment

import android.content.DialogInterface
import android.graphics.Color

internal class ReminderConfirmListener(private val listener: TimePickerListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        listener.fragment.editor!!.setEditorFontSize(42)
        listener.fragment.editor!!.setEditorBackgroundColor(Color.YELLOW)
        // Setting html replaces the note's content; rem_time comes from TimePickerListener, and
        // rem_date must already hold the picked date.
        listener.fragment.editor!!.html = ("Your Reminder Is Set On "
                + listener.fragment.rem_date + "  "
                + listener.fragment.rem_time
                + " \n\n Please Save file to Final Step !!")
    }
}
