/*
 * Cancels the dialog whose button is clicked; one shared object serves every dialog that uses it.
 */
package com.client.remindme.Fragment

import android.content.DialogInterface

internal object AllowBackpressedCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
