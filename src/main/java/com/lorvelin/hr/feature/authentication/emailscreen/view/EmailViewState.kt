/*
 * Lists the states the email screen can show, and only a failed check carries an optional error
 * message.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.view

import com.lorvelin.hr.core.resource.StringHolder

sealed class EmailViewState {
    object NoNeedForValidation : EmailViewState()
    object Empty: EmailViewState()
    object EmailValidated : EmailViewState()
    data class EmailNotValidated(val errorMessage: StringHolder?) : EmailViewState()
}
