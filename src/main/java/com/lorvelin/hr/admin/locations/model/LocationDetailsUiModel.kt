/*
 * Holds one text field per location detail. It is valid only when every field validates, or when
 * there are no fields.
 */
package com.lorvelin.hr.admin.locations.model

data class LocationDetailsUiModel(
    val fieldModels: Map<LocationDetailsField, TextFieldUiModel>
) {

    val areFieldsValid: Boolean get() =
        fieldModels.map { it.value.validation.isValid() }.all { isValid -> isValid }
}
