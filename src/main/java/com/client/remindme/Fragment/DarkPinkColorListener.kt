/*
 * Puts code "3" into the holder for the caller to read later and switches the set_color image
 * background to dark pink.
 */
package com.client.remindme.Fragment

import android.view.View
import android.widget.ImageView

import com.client.remindme.R

import kotlin.jvm.internal.Ref

internal class DarkPinkColorListener(private val color: Ref.ObjectRef<String>, private val dialogView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        color.element = "3"
        dialogView.findViewById<ImageView>(R.id.set_color).setBackgroundResource(R.color.darkpink)
    }
}
