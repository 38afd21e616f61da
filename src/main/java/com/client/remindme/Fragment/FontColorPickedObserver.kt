/*
 * Applies font colors confirmed in the picker popup to the fragment's editor.
 */
package com.client.remindme.Fragment

import android.graphics.Color

import top.defaults.colorpicker.ColorPickerPopup

internal class FontColorPickedObserver(private val listener: FontColorClickListener) : ColorPickerPopup.ColorPickerObserver {

    // Toggles between the picked color and black on each pick
    var isChanged: Boolean? = false

    /**
     * Example: the first pick of red makes the text red. A second pick of any color resets it to
     * black. Because each popup gets a new observer, every popup starts from false.
     */
    override fun onColorPicked(color: Int) {
        if (isChanged!!) {
            listener.fragment.editor!!.setEditorFontColor(Color.BLACK)
            isChanged = false
        } else {
            listener.fragment.editor!!.setEditorFontColor(color)
            isChanged = true
        }
    }

    override fun onColor(color: Int, fromUser: Boolean) {

    }
}
