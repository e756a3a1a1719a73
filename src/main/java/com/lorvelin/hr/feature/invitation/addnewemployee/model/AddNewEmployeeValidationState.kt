/*
 * Holds the three entered field values and one validation result per field; the whole form counts
 * as valid only when all three results are Valid.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.model

data class AddNewEmployeeValidationState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    var emailValidationType: FieldValidationResultType = FieldValidationResultType.Empty,
    var firstNameValidationType: FieldValidationResultType = FieldValidationResultType.Empty,
    var lastNameValidationType: FieldValidationResultType = FieldValidationResultType.Empty,
) {
    /**
     * Empty and Invalid both fail this check, so a freshly defaulted state yields false.
     */
    val allFieldsValid: Boolean
        get() = emailValidationType is FieldValidationResultType.Valid &&
            firstNameValidationType is FieldValidationResultType.Valid &&
            lastNameValidationType is FieldValidationResultType.Valid
}
