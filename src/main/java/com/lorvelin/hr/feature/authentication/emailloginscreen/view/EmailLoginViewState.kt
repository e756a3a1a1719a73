/*
 * Lists the states the email login screen can show, and only a failed check carries an optional
 * error message.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.view

import com.lorvelin.hr.core.resource.StringHolder

sealed class EmailLoginViewState {
    object NoNeedForValidation : EmailLoginViewState()
    object Empty: EmailLoginViewState()
    object EmailValidated : EmailLoginViewState()
    data class EmailNotValidated(val errorMessage: StringHolder?) : EmailLoginViewState()
}
