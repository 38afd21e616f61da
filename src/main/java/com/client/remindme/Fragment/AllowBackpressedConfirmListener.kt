/*
 * Starts MainActivity from the stored context when a dialog button is clicked, without dismissing
 * or cancelling the dialog itself.
 */
package com.client.remindme.Fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.client.remindme.Activity.MainActivity

internal class AllowBackpressedConfirmListener(private val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}
