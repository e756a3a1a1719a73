/*
 * Holds the state of the password reset screen and sends the reset request. validateInput checks
 * the trimmed email and publishes the result on validationState. forgotPassword sets state to
 * Processing, then calls the interactor in viewModelScope. Its either result goes to the error
 * handler, which logs an analytics event and publishes ErrorReceived, or to the success handler,
 * which publishes ForgotPassword. The two StateFlows change independently, and resetState only
 * clears the request state.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordState
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordValidationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginResetPasswordViewModel @Inject constructor(
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {
    /**
     * Request state starts at Empty, moves to Processing and then to ErrorReceived or
     * ForgotPassword, and goes back to Empty only through resetState.
     */
    private val _state: MutableStateFlow<LoginResetPasswordState> =
        MutableStateFlow(LoginResetPasswordState.Empty)
    val state: StateFlow<LoginResetPasswordState> = _state

    /**
     * Starts at EmailIsEmpty, so an email that was never checked counts as empty.
     */
    private val _validationState: MutableStateFlow<LoginResetPasswordValidationState> =
        MutableStateFlow(LoginResetPasswordValidationState.EmailIsEmpty)
    val validationState: StateFlow<LoginResetPasswordValidationState> = _validationState

    fun resetState() {
        _state.update { LoginResetPasswordState.Empty }
    }

    fun validateInput(email: String) {
        _validationState.update { LoginResetPasswordValidationState.EmailIsEmpty }
        _validationState.update {
            val emailValidation =
                UIValidationService.validateEmail(email.trim())
            when (emailValidation) {
                is ValidationResult.Empty -> LoginResetPasswordValidationState.NoNeedForValidation
                is ValidationResult.Error -> LoginResetPasswordValidationState.EmailNotValidated(
                    emailValidation.message
                )
                else -> LoginResetPasswordValidationState.EmailValidated(
                    email.trim()
                )
            }
        }
    }

    fun forgotPassword(email: String) {
        // Processing is set at once, before the coroutine starts, so the screen shows progress
        // while the request runs.
        _state.update {
            LoginResetPasswordState.Processing
        }
        viewModelScope.launch {
            val request = ForgotPasswordRequest(email.trim())
            // The first argument of either handles the failure branch and the lambda handles
            // success; the success value itself is ignored.
            forgotPasswordInteractor.forgotPassword(request).either(
                ::handleForgotPasswordException
            ) { handleForgotPasswordRequested() }
        }
    }

    /**
     * Tracks the error against the screen name before publishing it, so each failure is logged
     * once per request.
     */
    internal fun handleForgotPasswordException(error: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "loginForgotPasswordScreen",
                error
            )
        )
        _state.update {
            LoginResetPasswordState.ErrorReceived(error)
        }
    }

    private fun handleForgotPasswordRequested() {
        _state.update {
            LoginResetPasswordState.ForgotPassword
        }
    }

}
