/*
 * Flags every stored row of the note being edited as deleted, then asks the user to confirm. The
 * flags are written inside a Realm transaction begun here. DeleteConfirmListener commits that
 * transaction, and DeleteCancelListener rolls it back.
 */
package com.client.remindme.Fragment

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.client.remindme.Model.NotesData

internal class DeleteNoteClickListener(internal val fragment: NewNoteFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.context
        val builder = AlertDialog.Builder(context!!)
        // An empty id means there is no saved note, so the click does nothing and no transaction
        // is opened.
        if (NewNoteFragment.id_new != "") {
            val results = fragment.realm!!.where(NotesData::class.java).equalTo("COLUMN_ID", NewNoteFragment.id_new).findAll()
            // This stays open until Yes commits it, or No or a cancel of the question rolls it back.
            fragment.realm!!.beginTransaction()
            // If no row matches the id, the loop changes nothing, but the question is still shown.
            for (data in results) {
                data.COLUMN_IS_DELETE = "1"
            }
            builder.setMessage("Are you Sure to Delete File ?")
            builder.setCancelable(true)
            builder.setPositiveButton("Yes", DeleteConfirmListener(this))
            builder.setNegativeButton("No", DeleteCancelListener(this))
            builder.setOnCancelListener { fragment.realm!!.cancelTransaction() }
            val dialog = builder.create()
            dialog.show()
        }
    }
}
