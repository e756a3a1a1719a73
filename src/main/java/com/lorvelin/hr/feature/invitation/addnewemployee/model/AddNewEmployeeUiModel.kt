/*
 * UI state for the add-employee screen, wrapping one validation state.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.model

data class AddNewEmployeeUiModel(
    val validationState: AddNewEmployeeValidationState = AddNewEmployeeValidationState(),
)
