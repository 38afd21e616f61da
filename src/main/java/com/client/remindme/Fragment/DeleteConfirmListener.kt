package com.client.remindme.Fragment

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast

import com.client.remindme.Activity.MainActivity

internal class DeleteConfirmListener(private val listener: DeleteNoteClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Commits the transaction opened in DeleteNoteClickListener, saving the delete flags, then
        // marks the calendar row; the activity starts before the commit.
        listener.fragment.context!!.startActivity(Intent(listener.fragment.context!!, MainActivity::class.java))
        listener.fragment.realm!!.commitTransaction()
        listener.fragment.db!!.insertIsDelete(NewNoteFragment.id_new)
        Toast.makeText(listener.fragment.context!!, "Note is deleted Successfully", Toast.LENGTH_LONG).show()
    }
}
