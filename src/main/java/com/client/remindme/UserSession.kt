/*
 * Keeps the login state in a private SharedPreferences file. loginSession writes every field in
 * one synchronous commit. getEmail returns the stored address only while IsUserLoggedIn is true.
 */
package com.client.remindme

import android.content.Context
import android.content.SharedPreferences

class UserSession(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences("UserSession", Context.MODE_PRIVATE)

    fun isUserLoggedIn(): Boolean {
        return pref.getBoolean("IsUserLoggedIn", false)
    }

    /** The e-mail of the account logged in on this device, or "" when none is. */
    fun getEmail(): String = if (isUserLoggedIn()) pref.getString("email", "")!! else ""

    /**
     * Stores the server's answer to the login; the user counts as logged in when it was a success.
     */
    fun loginSession(success: Boolean, email: String, createdAt: String, updatedAt: String, flag: String) {
        val editor = pref.edit()
        editor.putBoolean("IsUserLoggedIn", success)
        editor.putString("email", email)
        editor.putString("created_at", createdAt)
        editor.putString("updated_at", updatedAt)
        editor.putString("flag", flag)
        // commit writes synchronously, so a read made right after this call already sees the new
        // values.
        editor.commit()
    }
}
