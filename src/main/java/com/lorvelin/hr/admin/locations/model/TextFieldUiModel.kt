/*
 * A field's text and its validation, starting empty with an Empty result.
 */
package com.lorvelin.hr.admin.locations.model

import com.lorvelin.hr.core.ui.validation.ValidationResult

data class TextFieldUiModel(
    val text: String = "",
    val validation: ValidationResult = ValidationResult.Empty()
)
