/*
 * Handles a click in a font-choice dialog by reading the chosen label from a shared adapter and
 * matching it to a font-family string resource.
 */
package com.client.remindme.Fragment

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.client.remindme.R
import kotlin.jvm.internal.Ref

class ShowDialogFontListener(arrayAdapter:Ref.ObjectRef<ArrayAdapter<String>>) : DialogInterface.OnClickListener {
    /**
     * The reference's element is read on each click, so whichever adapter it holds at that moment
     * is used.
     */
    private val arrayAdapter = arrayAdapter
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The cast throws if the adapter returns null at the clicked position.
        val strName = arrayAdapter.element.getItem(which) as String
        // A label outside these ten names falls through with no branch taken.
        when(strName){
             "Serif" -> R.string.fontFamily__serif
            "Sans Serif" -> R.string.fontFamily__sans_serif
            "Sans Serif Light" -> R.string.fontFamily__sans_serif_light
            "Sans Serif Condensed" -> R.string.fontFamily__sans_serif_condensed
            "Sans Serif Thin" ->  R.string.fontFamily__sans_serif_thin
            "Sans Serif Medium" -> R.string.fontFamily__sans_serif_medium
            "Serif Monospace" ->  R.string.fontFamily__serif_monospace
            "Casual" ->  R.string.fontFamily__casual
            "Cursive" ->  R.string.fontFamily__cursive
            "Monospace" ->  R.string.fontFamily__monospace
        }


    }
}
