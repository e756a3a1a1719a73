/*
 * Models the last-name screen's validation outcomes. Only the not-validated case carries data, an
 * error message that may be null.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.view

import com.lorvelin.hr.core.resource.StringHolder

sealed class LastNameViewState {
    data class LastNameNotValidated(val errorMessage: StringHolder?) : LastNameViewState()
    object LastNameValidated : LastNameViewState()
    object NoNeedForValidation : LastNameViewState()
    object Empty : LastNameViewState()
}
