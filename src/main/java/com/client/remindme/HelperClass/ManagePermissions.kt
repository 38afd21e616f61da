/*
 * Holds a fixed permission list and request code for one activity. checkPermissions asks the
 * system only for the permissions still denied. The activity passes its permission callback to
 * processPermissionsResult, which recognises the answer by the same code.
 */
package com.client.remindme.HelperClass

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ManagePermissions(private val activity: Activity, private val list: List<String>, private val code: Int) {

    /**
     * Asks for the listed permissions that are not granted yet; true when all of them already are.
     */
    fun checkPermissions(): Boolean {
        val denied = list.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isNotEmpty()) {
            // Only the denied permissions are requested, so one granted earlier is not asked for
            // again.
            ActivityCompat.requestPermissions(activity, denied.toTypedArray(), code)
        }
        return denied.isEmpty()
    }

    /**
     * True when the answer to this request grants every permission asked; an empty answer is a cancelled request.
     */
    fun processPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return requestCode == code && grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
