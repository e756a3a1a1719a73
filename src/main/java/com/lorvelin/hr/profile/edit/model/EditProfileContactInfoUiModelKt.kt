package com.lorvelin.hr.profile.edit.model

import com.lorvelin.hr.core.extensions.copy
import com.lorvelin.hr.core.ui.validation.ValidationResult

/**
 * Returns a new updated map.
 */
fun copyAndUpdateField(
    fields: Map<EditProfileContactInfoField, TextFieldUiModel>,
    type: EditProfileContactInfoField,
    value: String,
    validation: ValidationResult? = null
): Map<EditProfileContactInfoField, TextFieldUiModel> = with(fields) { validation?.let {
    get(type)?.copy(text = value, validation = validation)
        ?.let { copy(type to it) } ?: this
} ?: get(type)?.copy(text = value)
    ?.let { copy(type to it) }
    ?: this }
