/*
 * Helpers for EditText input: showing the keyboard, setting text without redundant updates,
 * routing the IME Next and Done actions, toggling password masking, and reporting text changes
 * either at once or after a quiet period. Each helper stands alone. Only afterTextChanged keeps
 * state, which is a timer owned by its own watcher.
 */
package com.lorvelin.hr.core.ui.extensions

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private const val DEFAULT_TEXT_CHANGED_TIMER_INTERVAL: Long = 1000

fun View.showKeyboard() {
    // Focus comes first so the input method has a view to attach to; SHOW_IMPLICIT marks the
    // request as not made directly by the user.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.updateText(value: String, moveCursorToTheEnd: Boolean = true) {
    // Equal text returns early, so TextWatchers don't fire and the cursor stays where it is.
    if (text.toString() == value) return
    setText(value)
    // The cursor goes after the last character; for example, "abc" puts it at index 3.
    if (moveCursorToTheEnd) setSelection(value.length)
}

fun EditText.onNextImeTapped(
    action: () -> Unit
) {
    // The listener returns true for every action id, so every editor action counts as handled. An
    // EditText holds one editor action listener, so this call and onDone replace each other.
    setOnEditorActionListener { _, actionId, _ ->

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            action()
        }

        return@setOnEditorActionListener true
    }
}

fun EditText.onDone(
    action: () -> Unit
) {
    setOnEditorActionListener { _, actionId, _ ->

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
        }

        return@setOnEditorActionListener true
    }
}

fun EditText.hideOrShowPassword(selectionEnd: Int?) {
    // Masking flips: a field without PasswordTransformationMethod becomes masked, and a masked
    // field shows plain text through a null method.
    val isChecked = transformationMethod !is PasswordTransformationMethod
    transformationMethod = if (isChecked) PasswordTransformationMethod.getInstance() else null
    // The cursor moves to the given position after the switch; null leaves the selection as it is.
    if (selectionEnd != null) setSelection(selectionEnd)
}

fun EditText.afterTextChanged(
    shouldAddTimer: Boolean = false,
    milliseconds: Long = DEFAULT_TEXT_CHANGED_TIMER_INTERVAL,
    action: (String) -> Unit,
    preAction: ((String) -> Unit)? = null,
    shouldTrimText: Boolean = true
) {
    addTextChangedListener(object : TextWatcher {
        var timer: CountDownTimer? = null

        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            // Each edit cancels the pending timer and starts a new one, so action runs once, with
            // the text of the last edit, after milliseconds with no change. For example, keys at
            // 0, 200 and 400 ms with 1000 ms give one call at about 1400 ms.
            if (shouldAddTimer) {
                timer?.cancel()
                timer = object : CountDownTimer(milliseconds, milliseconds) {
                    override fun onFinish() {
                        action(s.let { if (shouldTrimText) it.trim() else it })
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }.apply { start() }
            } else {
                action(s.let { if (shouldTrimText) it.trim() else it })
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, a: Int, b: Int, c: Int) {
            // preAction runs on every change with no delay, before afterTextChanged for the same
            // edit, and is trimmed under the same flag.
            preAction?.invoke(s.toString().let { if (shouldTrimText) it.trim() else it })
        }
    })
}
