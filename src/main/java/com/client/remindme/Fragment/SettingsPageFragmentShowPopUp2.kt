package com.client.remindme.Fragment

import android.os.Handler
import android.view.View

class SettingsPageFragmentShowPopUp2(val fragment: SettingsPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val mHandler = Handler()
            mHandler.post(SettingsPageFragmentShowPopUp2Runnable(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
