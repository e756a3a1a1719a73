/*
 * Email validation result with two values and no payload.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates

sealed class ValidateEmailState {
    object EmailNotValidated : ValidateEmailState()
    object EmailValidated : ValidateEmailState()
}
