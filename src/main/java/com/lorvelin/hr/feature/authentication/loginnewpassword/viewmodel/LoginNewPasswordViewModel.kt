/*
 * Drives the screen that sets a new password after a reset and then signs the user in. Password
 * text is checked by UIValidationService and published on passwordState, while changePassword and
 * signIn publish Processing and then run interactor calls in viewModelScope. Each call's either
 * sends failures to handleException and successes onward. Sign-in is a chain: logIn returns a
 * temporary token, listCompanies is called with it, and then the user either picks a company or is
 * signed in to the only one. userEmail is set in signIn and read later by handleOneCompany.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.PasswordRequirements
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor
import com.lorvelin.hr.data.network.services.user.request.ChangePasswordRequest
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor
import com.lorvelin.hr.feature.authentication.loginnewpassword.view.LoginNewPasswordViewState
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginNewPasswordViewModel @Inject constructor(
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val signInInteractor: SignInInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    private val _state = MutableStateFlow<LoginNewPasswordViewState>(LoginNewPasswordViewState.Empty)
    val state: StateFlow<LoginNewPasswordViewState> = _state
    var areAnimationsRunning = false

    private val _passwordState = MutableStateFlow<PasswordScreenViewState>(PasswordScreenViewState.Empty)
    val passwordState: StateFlow<PasswordScreenViewState> = _passwordState
    /**
     * Replaced with fresh defaults by resetPasswordRequirements.
     */
    var passwordRequirements = PasswordRequirements()
    var userEmail = ""


    fun validatePassword(password: String) {
        // StateFlow ignores an assignment equal to its current value, so passing through Empty
        // lets an identical validation result still be set again.
        _passwordState.value = PasswordScreenViewState.Empty
        _passwordState.value = PasswordScreenViewState.PasswordScreenValidated(UIValidationService.validatePassword(password))
    }

    fun changePassword(uuid: String, email: String, password: String, securityKey: String) {
        _state.value = LoginNewPasswordViewState.Processing
        viewModelScope.launch {
            // The first argument of either handles failure and the lambda handles success.
            forgotPasswordInteractor.changePassword(ChangePasswordRequest(uuid, email, password, securityKey)).either(::handleException) {
                handlePasswordChanged(email, password)
            }
        }
    }

    fun signIn(email: String, password: String) {
        _state.value = LoginNewPasswordViewState.Processing
        // Stored because handleOneCompany needs the email for the final signIn request, after the
        // login and company list calls have finished.
        userEmail = email
        viewModelScope.launch {
            signInInteractor.logIn(LoginRequest(email, password))
                .either(::handleException, ::handleLoggedIn)
        }
    }

    fun clearState() {
        _state.value = LoginNewPasswordViewState.Empty
    }

    private fun handlePasswordChanged(email: String, password: String) {
        _state.value = LoginNewPasswordViewState.PasswordChanged
    }

    /**
     * Shared by every failure path, including the case of an empty company list. It tracks the
     * error under a fixed screen name and then publishes ErrorReceived.
     */
    internal fun handleException(error: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                screenName = "loginNewPasswordScreen",
                error = error
            )
        )
        _state.value = LoginNewPasswordViewState.ErrorReceived(error)
    }

    internal fun handleLoggedIn(loginModel: LoginUIModel) {
        viewModelScope.launch {
            // LoggedIn is published before the company list arrives, so collectors see LoggedIn
            // first and then ChooseCompany, SignedIn or ErrorReceived.
            _state.value = LoginNewPasswordViewState.LoggedIn(loginModel)
            signInInteractor.listCompanies(
                "Bearer ${loginModel.temporaryToken}",
            ).either(::handleException) { response ->
                handleResponse(loginModel, response)
            }
        }
    }

    /**
     * Branches on the number of companies: one company signs in automatically, three companies
     * publish ChooseCompany with that list, and zero is reported as a generic error.
     */
    private fun handleResponse(loginModel: LoginUIModel, companiesResponse: List<CompanyUIModel>) {
        when {
            companiesResponse.size == 1 -> handleOneCompany(loginModel, companiesResponse)
            companiesResponse.size > 1 -> _state.value = LoginNewPasswordViewState.ChooseCompany(companiesResponse, loginModel)
            else -> handleException(HRException.Error(Throwable()))
        }
    }

    private fun handleOneCompany(loginModel: LoginUIModel, companies: List<CompanyUIModel>) {
        viewModelScope.launch {
            // Reuses the same temporary token and the employeeUuid of the only company in the
            // list.
            signInInteractor.signIn(
                "Bearer ${loginModel.temporaryToken}",
                SignInRequest(companies.first().employeeUuid),
                userEmail
            ).either(::handleException, ::handleSignedIn)
        }
    }

    /**
     * The final state of a successful automatic sign-in.
     */
    internal fun handleSignedIn(signInUIModel: SignInUIModel) {
        _state.value = LoginNewPasswordViewState.SignedIn(signInUIModel)
    }

    fun resetPasswordRequirements() {
        passwordRequirements = PasswordRequirements()
    }
}
