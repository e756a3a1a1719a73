/*
 * Validates a password typed on an invitation screen and signs the user in through two network
 * calls. The login result's temporary token authorizes a second sign-in request built from the
 * stored uuid, securityKey and email. Outcomes go to two StateFlows: passwordState for validation,
 * and signInState, which moves Processing, LoggedIn, SignedIn, or to an error followed by Empty.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.PasswordViewState
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.SignInState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Coroutines run in viewModelScope, so pending requests are cancelled when the ViewModel is
 * cleared.
 */
@HiltViewModel
class InvitationTypePasswordViewModel @Inject constructor(
    internal val signInInteractor: SignInInteractor,
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    var companyName: String = ""
    /**
     * Set email, uuid and securityKey before calling signIn, because the second step reads these
     * properties, not the signIn arguments.
     */
    var email: String = ""
    var password: String = ""
    var securityKey: String = ""
    var uuid: String = ""

    var areAnimationsRunning = false
    var isValidInputLength = false
    /**
     * Holds the outcome of the last validateInput call, so callers can read it without collecting
     * passwordState.
     */
    var isValidPassword = false

    private val _passwordState = MutableStateFlow<PasswordViewState>(PasswordViewState.Empty)
    val passwordState: StateFlow<PasswordViewState> = _passwordState

    private val _signInState = MutableStateFlow<SignInState>(SignInState.Empty)
    val signInState: StateFlow<SignInState> = _signInState

    /**
     * Resets to Empty, then publishes PasswordValidated or PasswordNotValidated from a
     * minimum-length check against MINIMUM_INPUT_LENGTH.
     */
    fun validateInput(password: String) {
        _passwordState.value = (PasswordViewState.Empty)

        UIValidationService.validateInputMinLength(password, MINIMUM_INPUT_LENGTH).apply {
            isValidPassword = isValid()

            _passwordState.value =
                if (isValid()) PasswordViewState.PasswordValidated else PasswordViewState.PasswordNotValidated
        }
    }

    /**
     * Sends failures to handleException and a successful LoginUIModel to handleLoggedIn.
     */
    fun signIn(email: String, password: String) {
        _signInState.value = SignInState.Processing

        viewModelScope.launch {
            signInInteractor.logIn(LoginRequest(email, password))
                .either(::handleException, ::handleLoggedIn)
        }
    }

    fun clearSignInState() {
        _signInState.value = SignInState.Empty
    }

    private fun handleLoggedIn(loginModel: LoginUIModel) {
        viewModelScope.launch {
            // LoggedIn is published before the second call starts, so it is emitted even if that
            // call later fails.
            _signInState.value = SignInState.LoggedIn(loginModel)
            // Completes the sign-in with the temporary token from the login step
            viewModelScope.launch {
                // The header is "Bearer " plus the token, so token abc gives "Bearer abc".
                // Failures share handleException with login.
                signInInteractor.signIn(
                    "Bearer ${loginModel.temporaryToken}",
                    SignInRequest(uuid, true, securityKey),
                    email
                ).either(::handleException, ::handleSignedIn)
            }
        }
    }

    private fun handleException(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("invitationTypePasswordScreen", error))
        // A status code equal to UserCredentialsAreBad's code selects ErrorWrongCredentials, and
        // any other code selects ErrorReceived.
        _signInState.value = if (error.statusCode == ErrorCode.UserCredentialsAreBad.code) {
            SignInState.ErrorWrongCredentials(error)
        } else {
            SignInState.ErrorReceived(error)
        }

        _signInState.value = SignInState.Empty
    }

    private fun handleSignedIn(signInUIModel: SignInUIModel) {
        _signInState.value = SignInState.SignedIn(signInUIModel)
    }

    private companion object {
        private const val MINIMUM_INPUT_LENGTH = 8
    }
}
