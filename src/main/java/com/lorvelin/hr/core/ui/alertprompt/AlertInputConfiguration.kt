/*
 * Holds the defaults for an alert's text input: the style resource, the hint, the initial text and
 * an optional validator.
 */
package com.lorvelin.hr.core.ui.alertprompt

import com.lorvelin.hr.core.ui.R

data class AlertInputConfiguration(
    val inputStyle: Int = R.style.Widget_HR_EditText_Alert,
    val inputHint: String = "",
    val inputText: String = "",
    val inputValidation: ((String) -> Boolean)? = null
)
