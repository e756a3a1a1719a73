/*
 * The states the first name field can show: an error message, accepted, or nothing to show.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.view

import com.lorvelin.hr.core.resource.StringHolder

sealed class FirstNameViewState {
    data class FirstNameNotValidated(val errorMessage: StringHolder) : FirstNameViewState()
    object FirstNameValidated : FirstNameViewState()
    object NoNeedForValidation : FirstNameViewState()
}
