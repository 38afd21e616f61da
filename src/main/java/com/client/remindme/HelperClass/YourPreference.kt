/*
 * Saves and reads strings in the "ViewType" SharedPreferences file through the context given at
 * construction. getData returns "card_view" for a key that has no value.
 */
package com.client.remindme.HelperClass

import android.content.Context

class YourPreference(private var context: Context?) {
    open val PREFS_NAME = "ViewType"
    private var yourPreference: YourPreference? = null

    fun saveData(key: String?, values: String?){
        val settings = context!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        // putString with a null value removes the key, so saveData(key, null) makes getData return
        // "card_view" again.
        editor.putString(key, values)
        editor.apply()
    }

    fun getData(key: String?): String? {
        return context!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "card_view")
    }

}
