/*
 * Checks that the note editor holds content and then, through a title dialog, writes one NotesData
 * row to the fragment's Realm and can schedule a reminder for it. onClick reads the editor's HTML.
 * When it is present, onClick inflates the dialog and wires six colour buttons to one shared Ref,
 * which is read only at save time. The dialog's save button checks the title against stored notes
 * and creates and fills the row in one write transaction. It then passes any reminder to
 * NotificationUtils and starts MainActivity. The fragment's realm, editor, rem_date and rem_time
 * are read with !! and txt_tag directly, so all must be set before save is tapped.
 */
package com.client.remindme.Fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import at.markushi.ui.CircleButton
import com.client.remindme.Activity.MainActivity
import com.client.remindme.Model.NotesData
import com.client.remindme.Notification.NotificationUtils
import com.client.remindme.R
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.UUID

/**
 * Handles the save action: rejects empty editor content, otherwise opens the title dialog that
 * stores the note and schedules any reminder.
 */
class SaveNoteClickListener(private val noteFragment: NewNoteFragment, private val currentDate: String) : View.OnClickListener {

    /**
     * Each tap with content inflates a new dialog with its own colour Ref, so a colour picked in
     * an earlier, dismissed dialog never carries over.
     */
    override fun onClick(v: View?) {
        // A null editor HTML means nothing was written, so no dialog is shown.
        if(noteFragment.editor!!.html == null){
            // The new toast replaces whatever toast the fragment's toast field held before.
            noteFragment.toast =
                    Toast.makeText(noteFragment.context, "You Can't save Empty File", Toast.LENGTH_LONG)
            noteFragment.toast!!.setGravity(Gravity.CENTER, 0, 0)
            noteFragment.toast!!.show()
        }else{
            // Shared with the color listeners so the chosen color is visible on save
            val color = Ref.ObjectRef<String>()
            // "0" means no color picked; the six color listeners overwrite it with "1" to "6".
            color.element = "0"
            // The layout is inflated with a null parent and attachToRoot false; setView makes the
            // dialog its parent.
            val view: View =
                LayoutInflater.from(noteFragment.context!!).inflate(R.layout.activity_save_title, null, false)
            val builder = AlertDialog.Builder(noteFragment.context!!)
                .setView(view)
                .setTitle("Add Title to your Note:")
            // show() returns the dialog so the save button can dismiss it later.
            val alertDialog = builder.show()

            // All six buttons share the same Ref and view, so the last colour tapped before save
            // decides the stored colour.
            view.findViewById<CircleButton>(R.id.color1).setOnClickListener(
                DarkBlueColorListener(color, view)
            )
            view.findViewById<CircleButton>(R.id.color2).setOnClickListener(
                DarkVoiletColorListener(color, view)
            )
            view.findViewById<CircleButton>(R.id.color3).setOnClickListener(
                DarkPinkColorListener(color, view)
            )
            view.findViewById<CircleButton>(R.id.color4).setOnClickListener(
                DarkOrangeColorListener(color, view)
            )
            view.findViewById<CircleButton>(R.id.color5).setOnClickListener(
                DarkYellowColorListener(color, view)
            )
            view.findViewById<CircleButton>(R.id.color6).setOnClickListener(
                DarkGreenColorListener(color, view)
            )

            // The title is read when save is tapped, not when the dialog opens, so edits made in
            // the dialog count.
            view.findViewById<Button>(R.id.btn_save).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val edtTitle = view.findViewById<EditText>(R.id.edt_title)
                    // The title is used exactly as typed, with no trimming. The duplicate query
                    // compares COLUMN_NOTE_TITLE by equality, so a title that differs only in case
                    // or in surrounding spaces counts as new.
                    val title = edtTitle.text.toString()
                    // A title already used by a stored note is refused.
                    if(title != "" && noteFragment.realm!!.where(NotesData::class.java).equalTo("COLUMN_NOTE_TITLE",title).findAll().size > 0){
                        // The dialog stays open on both refusals, so the user can change the title
                        // and tap save again.
                        Toast.makeText(noteFragment.context,"Change Title !",Toast.LENGTH_LONG).show()
                    }else if(title.equals("")){
                        Toast.makeText(noteFragment.context,"Enter your title to proceed",Toast.LENGTH_LONG).show()
                    }else{
                        // Realm allows createObject only inside a write transaction; the random
                        // UUID becomes the primary key.
                        noteFragment.realm!!.beginTransaction()
                        // The row exists only inside the open transaction from here on. Its fields
                        // are filled further down, after the reminder is scheduled.
                        val data = noteFragment.realm!!.createObject(NotesData::class.java, UUID.randomUUID().toString())

                        // The HTML is kept on the fragment as well, so the reminder text and the
                        // stored description are the same string.
                        noteFragment.getContentdesc = noteFragment.editor!!.html
                        // A reminder is scheduled only when both date and time are non-empty.
                        if(!noteFragment.rem_date.equals("") && !noteFragment.rem_time.equals("")) {
                            // rem_date is "dd-MM-yyyy", rem_time is "HH:mm"
                            val rem_date = noteFragment.rem_date!!.split("-")
                            // Splitting puts the day at index 0, the month at 1 and the year at 2,
                            // and the hour at 0 and the minute at 1. trim() lets a part such as "
                            // 5" still parse as 5.
                            val rem_time = noteFragment.rem_time!!.split(":")
                            // The calendar starts from now in the default time zone, so the fields
                            // set below are read as local time.
                            val c = Calendar.getInstance()
                            c.set(Calendar.YEAR, rem_date[2].trim().toInt())
                            // Calendar months are zero-based, so "03" in the date becomes MONTH 2.
                            c.set(Calendar.MONTH, (rem_date[1].trim().toInt() - 1))
                            c.set(Calendar.DAY_OF_MONTH, rem_date[0].trim().toInt())
                            // "09:05" sets HOUR_OF_DAY 9 and MINUTE 5 on the 24-hour clock.
                            c.set(Calendar.HOUR_OF_DAY, rem_time[0].trim().toInt())
                            c.set(Calendar.MINUTE, rem_time[1].trim().toInt())
                            // getInstance() carries the current seconds and millis, so both are
                            // cleared to fire exactly on the minute.
                            c.set(Calendar.SECOND, 0)
                            c.set(Calendar.MILLISECOND, 0)
                            // The note's UUID ties the notification to this note.
                            NotificationUtils().setNotification(
                                c.getTimeInMillis(),
                                noteFragment.activity!!,
                                title,
                                noteFragment.getContentdesc,
                                data!!.COLUMN_ID
                            )
                        }
                        // The dialog is dismissed before the row is filled; the steps after this
                        // use only view, color and the fragment, not the dialog.
                        alertDialog.dismiss()
                        // The tag is whatever txt_tag shows at save time, stored as a String.
                        val tag = noteFragment.txt_tag.text
                        data!!.COLUMN_NOTE_TITLE = title
                        data!!.COLUMN_NOTE_DESCRIPTION = noteFragment.getContentdesc
                        data!!.COLUMN_NOTE_CREATED_DATE = currentDate
                        data!!.COLUMN_IS_TAG = tag.toString()
                        // New notes start as neither favourite nor deleted.
                        data!!.COLUMN_IS_FAV = "0"
                        data!!.COLUMN_NOTE_COLOR = color.element
                        data!!.COLUMN_IS_DELETE = "0"
                        // COLUMN_MILISECS records the instant of saving. COLUMN_NOTE_CREATED_DATE
                        // takes the currentDate string that this listener was built with.
                        data!!.COLUMN_MILISECS = System.currentTimeMillis()
                        // rem_date and rem_time must be non-null here; empty strings are stored
                        // when no reminder was set.
                        data!!.COLUMN_REM_DATE = noteFragment.rem_date!!
                        data!!.COLUMN_REM_TIME = noteFragment.rem_time!!
                        // Commit only after every field is set, so the note is written complete in
                        // one step.
                        noteFragment.realm!!.commitTransaction()
                        noteFragment.toast = Toast.makeText(
                            noteFragment.context!!,
                            "File Saved Successfully",
                            Toast.LENGTH_LONG
                        )
                        noteFragment.toast!!.setGravity(Gravity.CENTER, 0, 0)
                        noteFragment.toast!!.show()
                        // Returns to MainActivity once the note is saved.
                        val intent = Intent(noteFragment.context, MainActivity::class.java)
                        // The fragment is not finished here, and the Intent carries no extras or
                        // flags.
                        noteFragment.startActivity(intent)
                    }
                }

            })
        }


    }
}
