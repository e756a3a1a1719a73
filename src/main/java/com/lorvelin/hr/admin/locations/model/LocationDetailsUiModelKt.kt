/*
 * Replaces one field's text through the map's copy extension, and also its validation when one is
 * given. If the key is missing, the original map is returned unchanged.
 */
@file:JvmName("LocationDetailsUiModelKt")

package com.lorvelin.hr.admin.locations.model

import com.lorvelin.hr.core.extensions.copy
import com.lorvelin.hr.core.ui.validation.ValidationResult

@JvmName("copyAndUpdateField")
fun Map<LocationDetailsField, TextFieldUiModel>.copyAndUpdateField(
    type: LocationDetailsField,
    value: String,
    validation: ValidationResult? = null
): Map<LocationDetailsField, TextFieldUiModel> { return this.copy(
    type to if (validation != null) {
        this[type]?.copy(value, validation) ?: return this
    } else {
        // Keeps the field's current validation result.
        this[type]?.copy(value) ?: return this
    },
) }
