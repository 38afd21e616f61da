/*
 * Pairs an optional bitmap with note text and a string that picks which view applies.
 */
package com.client.remindme.Model

import android.graphics.Bitmap

class NoteViewModel {
    var img_view: Bitmap? = null
    var edt_note: String? = null
    var which_view: String? = null

    constructor(){}
    /**
     * Takes non-null arguments even though the properties themselves accept null.
     */
    constructor(img_view: Bitmap, edt_note: String,which_view: String) : this() {
        this.img_view = img_view
        this.edt_note = edt_note
        this.which_view = which_view
    }
}
