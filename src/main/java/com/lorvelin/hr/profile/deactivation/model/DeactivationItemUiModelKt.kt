@file:JvmName("DeactivationItemUiModelKt")

package com.lorvelin.hr.profile.deactivation.model

import com.lorvelin.hr.core.extensions.copy
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel

fun Map<DeactivationInfoFields, TextFieldUiModel>.copyAndUpdateField(
    type: DeactivationInfoFields,
    value: String,
    validation: ValidationResult? = null
): Map<DeactivationInfoFields, TextFieldUiModel> {
    // A validation replaces both text and result; without one, only the text changes and any earlier
    // result stays.
    if (validation != null) {
        val model = this[type]?.copy(
            text = value,
            validation = validation
        )
        if (model != null) {
            return this.copy(type to model)
        }
    }
    // A missing key returns the map unchanged.
    return (this[type]?.copy(
        text = value,
    ) ?: return this).let {
        this.copy(type to it)
    }
}
