/*
 * Hides the formatting options row and keeps the new-notes row visible; both views are read
 * through their holders at click time.
 */
package com.client.remindme.Fragment

import android.view.View
import android.widget.LinearLayout

import kotlin.jvm.internal.Ref

internal class HideOptionsClickListener(private val formatOption: Ref.ObjectRef<LinearLayout>,private val newNotes: Ref.ObjectRef<LinearLayout>) : View.OnClickListener {

    override fun onClick(view: View) {
        formatOption.element.visibility = View.GONE
        newNotes.element.visibility = View.VISIBLE
    }
}
