/*
 * Takes the time picked in a TimePickerDialog and stores it on the fragment. It then asks the user
 * to confirm the reminder, and ReminderConfirmListener writes it into the editor.
 */
package com.client.remindme.Fragment

import android.app.TimePickerDialog
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog

internal class TimePickerListener(internal val fragment: NewNoteFragment) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(picker: TimePicker, hourOfDay: Int, minute: Int) {
        // Minutes are not zero-padded, so 9:05 becomes "9 : 5".
        fragment.rem_time = hourOfDay.toString() + " : " + minute
        val context = fragment.context
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("Set Reminder")
        builder.setMessage("Do you want to set this time as your Reminder: "
                + fragment.rem_date + "/"
                + fragment.rem_time)
        builder.setPositiveButton("Continue", ReminderConfirmListener(this))
        val dialog = builder.create()
        dialog.show()
    }
}
