/*
 * Opens a color picker popup anchored to the given view, with no alpha, indicator or value
 * display. A new FontColorPickedObserver receives the pick and changes the editor's font color.
 */
package com.client.remindme.Fragment

import android.view.View

import top.defaults.colorpicker.ColorPickerPopup

internal class FontColorClickListener(internal val fragment: NewNoteFragment,private val anchorView: View) : View.OnClickListener {

    override fun onClick(view: View) {
        ColorPickerPopup.Builder(fragment.context)
            .enableAlpha(false)
            .okTitle("DONE")
            .cancelTitle("CANCEL")
            .showIndicator(false)
            .showValue(false)
            .build()
            .show(anchorView, FontColorPickedObserver(this))
    }
}
