/*
 * Makes the formatting options row visible and keeps the new-notes row visible, undoing
 * HideOptionsClickListener; holders are read at click time.
 */
package com.client.remindme.Fragment

import android.view.View
import android.widget.LinearLayout

import kotlin.jvm.internal.Ref

internal class ShowOptionsClickListener(private val formatOption: Ref.ObjectRef<LinearLayout>, private val newNotes: Ref.ObjectRef<LinearLayout>) : View.OnClickListener {

    override fun onClick(view: View) {
        formatOption.element.visibility = View.VISIBLE
        newNotes.element.visibility = View.VISIBLE
    }


}
