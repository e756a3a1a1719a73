/*
 * Sends SearchView query changes to a callback, untrimmed, either on every change or debounced by
 * a timer that restarts on each change.
 */
package com.lorvelin.hr.core.ui.extensions

import android.os.CountDownTimer

import androidx.appcompat.widget.SearchView

private const val DEFAULT_TEXT_CHANGED_TIMER_INTERVAL: Long = 350

fun SearchView.afterTextChanged(
    shouldAddTimer: Boolean = false,
    milliseconds: Long = DEFAULT_TEXT_CHANGED_TIMER_INTERVAL,
    action: (String) -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // This is the pending debounce timer for this listener, which each change replaces.
        var timer: CountDownTimer? = null
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning false leaves the submit to the SearchView's default handling.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // A null query is ignored and reported as handled.
            newText ?: return true
            // For example, typing "abc" in 100 ms steps with 350 ms calls action once, with "abc",
            // about 550 ms after the first key.
            if (shouldAddTimer) {
                timer?.cancel()
                timer = object : CountDownTimer(milliseconds, milliseconds) {
                    override fun onFinish() {
                        action(newText)
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }.apply { start() }
            } else {
                action(newText)
            }
            return false
        }
    })
}
