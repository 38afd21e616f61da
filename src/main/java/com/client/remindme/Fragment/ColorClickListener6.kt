package com.client.remindme.Fragment

import android.view.View
import android.widget.ImageView
import com.client.remindme.R
import kotlin.jvm.internal.Ref

class ColorClickListener6(color:Ref.ObjectRef<String>,alertDialogView:View): View.OnClickListener {
    private val color =color
    private val dialogView = alertDialogView
    override fun onClick(v: View?) {
        // Stores code "6" in the shared ref and previews darkgreen on the dialog swatch.
        color.element = "6"
        dialogView.findViewById<ImageView>(R.id.set_color)
            .setBackgroundResource(R.color.darkgreen)
    }
}
