/*
 * Models the password screen's UI: Empty before any check, otherwise the latest ValidationResult.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.view

import com.lorvelin.hr.core.ui.validation.ValidationResult

sealed class PasswordScreenViewState {
  object Empty : PasswordScreenViewState()
  data class PasswordScreenValidated(val validationResult: ValidationResult) : PasswordScreenViewState()
}
