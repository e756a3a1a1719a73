/*
 * Sealed outcome of checking the reset-password email input: only the validated case carries the
 * email string, and a failed check may carry a null message.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.state

import com.lorvelin.hr.core.resource.StringHolder

sealed class LoginResetPasswordValidationState {
    object EmailIsEmpty : LoginResetPasswordValidationState()

    data class EmailNotValidated(val message: StringHolder?) : LoginResetPasswordValidationState()

    data class EmailValidated(val email: String) : LoginResetPasswordValidationState()

    object NoNeedForValidation : LoginResetPasswordValidationState()
}
