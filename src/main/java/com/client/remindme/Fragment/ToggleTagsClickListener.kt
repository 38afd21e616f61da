/*
 * Shows or hides the tag list and reattaches the scroll view's top edge so it sits directly under
 * the visible view above it.
 */
package com.client.remindme.Fragment

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.client.remindme.R

import kotlin.jvm.internal.Ref

internal class ToggleTagsClickListener(private val allTags: Ref.ObjectRef<LinearLayout>, private val mainLayout: Ref.ObjectRef<ConstraintLayout>) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any state other than GONE, including INVISIBLE, counts as shown and takes the hide
        // branch. When shown, scroll_view's top goes under lin_all_tags; when hidden, it goes back
        // under lin_date, leaving no gap.
        if (allTags.element.visibility == View.GONE) {
            allTags.element.visibility = View.VISIBLE
            // The set clones the layout's current constraints, changes only the scroll view's top,
            // then applies them all back.
            val set = ConstraintSet()
            set.clone(mainLayout.element)
            set.connect(R.id.scroll_view, ConstraintSet.TOP, R.id.lin_all_tags, ConstraintSet.BOTTOM, 0)
            set.applyTo(mainLayout.element)
        } else {
            allTags.element.visibility = View.GONE
            val set = ConstraintSet()
            set.clone(mainLayout.element)
            set.connect(R.id.scroll_view, ConstraintSet.TOP, R.id.lin_date, ConstraintSet.BOTTOM, 0)
            set.applyTo(mainLayout.element)
        }
    }
}
