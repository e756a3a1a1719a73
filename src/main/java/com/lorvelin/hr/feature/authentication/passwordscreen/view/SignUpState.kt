/*
 * Lists the sign-up outcomes the password screen renders: Empty and Processing carry nothing,
 * Success carries the returned SignUpUIModel, and each error case wraps an HRException so the view
 * can react per error kind.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel

sealed class SignUpState {
  data class Success(val signUpModel: SignUpUIModel) : SignUpState()
  object Processing : SignUpState()
  data class ErrorReceived(val error: HRException) : SignUpState()
  data class ErrorUndetermined(val error: HRException) : SignUpState()
  data class InvitationErrorReceived(val error: HRException) : SignUpState()
  data class ErrorUserAlreadyExists(val exception: HRException) : SignUpState()
  object Empty : SignUpState()
}
