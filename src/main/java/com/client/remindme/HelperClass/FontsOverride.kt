/*
 * Replaces one of Typeface's static default font fields, named by the caller, with a font loaded
 * from the app's assets. It uses reflection, so later lookups of that static typeface return the
 * asset font.
 */
package com.client.remindme.HelperClass

import android.content.Context
import android.graphics.Typeface

object FontsOverride {

    fun setDefaultFont(context: Context,
                       staticTypefaceFieldName: String, fontAssetName: String) {
        val regular = Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }

    internal fun replaceFont(staticTypefaceFieldName: String,
                    newTypeface: Typeface) {
        try {
            val staticField = Typeface::class.java
                .getDeclaredField(staticTypefaceFieldName)
            staticField.isAccessible = true
            // null is passed as the target because the field is static. Only a missing field or
            // denied access is caught; other failures propagate.
            staticField.set(null, newTypeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

}
