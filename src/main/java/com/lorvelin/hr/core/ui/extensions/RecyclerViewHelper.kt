/*
 * Hides the soft keyboard as soon as the user starts dragging the list. It uses the list's own
 * window token and keeps focus on the field, so typing can resume.
 */
package com.lorvelin.hr.core.ui.extensions

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setHideKeyboardOnScrollListener(fragment: Fragment) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                fragment.hideSoftInput(this@setHideKeyboardOnScrollListener, shouldClearFocus = false)
            }
        }
    })
}
