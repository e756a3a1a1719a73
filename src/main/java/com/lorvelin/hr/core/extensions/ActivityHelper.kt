/*
 * Extension helpers for an Activity: its simple class name as a log tag, and closing the on-screen
 * keyboard.
 */
package com.lorvelin.hr.core.extensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager

val Activity.TAG: String
    get() = this.javaClass.simpleName

/**
 * Does nothing when no view in the window holds focus, because the keyboard is closed through the
 * focused view's window token.
 */
fun Activity.hideSoftInput() {
    val view = this.currentFocus
    view?.let {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken,0)
    }
}
