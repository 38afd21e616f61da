/*
 * Answers No to the delete question by dismissing the dialog and rolling back the open Realm
 * transaction, which discards the delete flags.
 */
package com.client.remindme.Fragment

import android.content.DialogInterface

internal class DeleteCancelListener(private val listener: DeleteNoteClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        listener.fragment.realm!!.cancelTransaction()
    }
}
