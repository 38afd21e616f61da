/*
 * Passes the forgot-PIN work to SendForgotPinRunnable, posting it to the current thread's Handler
 * on each tap.
 */
package com.client.remindme.Fragment

import android.os.Handler
import android.view.View

class SendForgotPinClickListener(val fragment: SettingsPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            Handler().post(SendForgotPinRunnable(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
