/*
 * On click, writes code "4" into the caller's mutable holder and sets the set_color image
 * background to the dark orange resource.
 */
package com.client.remindme.Fragment

import android.view.View
import android.widget.ImageView

import com.client.remindme.R

import kotlin.jvm.internal.Ref

internal class DarkOrangeColorListener(private val color: Ref.ObjectRef<String>, private val dialogView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        color.element = "4"
        dialogView.findViewById<ImageView>(R.id.set_color).setBackgroundResource(R.color.darkorange)
    }
}
