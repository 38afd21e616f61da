/*
 * Does nothing when a view's focus changes.
 */
package com.client.remindme.Fragment

import android.view.View

class NoteFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
}
