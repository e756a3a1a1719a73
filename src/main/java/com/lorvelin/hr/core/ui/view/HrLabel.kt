/*
 * Makes a Material text field act as a read-only label: its init block turns off keyboard input
 * and all focus, so the user can't edit it.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

class HrLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    init {
        inputType = EditorInfo.TYPE_NULL
        isFocusable = false
        isFocusableInTouchMode = false
    }
}
