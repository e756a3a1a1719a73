/*
 * UI state of one text input; it defaults to empty text, enabled, with Empty validation.
 */
package com.lorvelin.hr.profile.edit.model

import com.lorvelin.hr.core.ui.validation.ValidationResult

data class TextFieldUiModel(
    val text: String = "",
    val validation: ValidationResult = ValidationResult.Empty(),
    val isEnabled: Boolean = true
)
