/*
 * Holds the deactivation form's text field models, one per field key.
 */
package com.lorvelin.hr.profile.deactivation.model

import com.lorvelin.hr.profile.edit.model.TextFieldUiModel

data class DeactivationItemUiModel(
    val fieldModels: Map<DeactivationInfoFields, TextFieldUiModel>,
)
