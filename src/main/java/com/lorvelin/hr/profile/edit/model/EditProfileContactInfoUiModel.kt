/*
 * Holds the UI state for each field and derives from it whether the form is valid.
 */
package com.lorvelin.hr.profile.edit.model

data class EditProfileContactInfoUiModel(
    val fieldModels: Map<EditProfileContactInfoField, TextFieldUiModel>
) {
    val areFieldsValid: Boolean
        get() = fieldModels.all {
            // Empty fields pass here, while areAddressFieldsValid requires isValid() for every
            // field.
            it.value.validation.isValid() || it.value.validation.isEmpty()
        }

    val areAddressFieldsValid: Boolean
        get() = fieldModels.all {
            it.value.validation.isValid()
        }
}
