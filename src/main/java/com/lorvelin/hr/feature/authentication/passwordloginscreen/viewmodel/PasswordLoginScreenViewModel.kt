/*
 * Runs the password step of login: it checks the password's length and then runs a chain of
 * coroutine calls that report progress to the UI through two state flows. signIn logs in,
 * handleLoggedIn lists companies with the temporary token, handleResponse picks a path by company
 * count, and handleOneCompany finishes sign-in for a single company. Each failure in the chain
 * goes to handleException, which tracks it and emits an error state. signIn stores userEmail, and
 * handleOneCompany reads it later, so signIn must run first.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.viewmodel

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
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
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

@HiltViewModel
class PasswordLoginScreenViewModel @Inject constructor(
    private val signInInteractor: SignInInteractor,
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private val _passwordState = MutableStateFlow<PasswordViewState>(PasswordViewState.Empty)
    private val _signInState = MutableStateFlow<SignInState>(SignInState.Empty)
    var isValidPassword = false
    var areAnimationsRunning = false
    private var userEmail = ""

    lateinit var prefilledPassword: String

    val passwordState: StateFlow<PasswordViewState>
        get() = _passwordState

    val signInState: StateFlow<SignInState>
        get() = _signInState


    fun validateInput(password: String) {
        // The reset makes the next assignment follow a different value, because a StateFlow
        // ignores a value equal to its current one.
        _passwordState.value = PasswordViewState.Empty
        val validationResult = UIValidationService.validateInputMinLength(
            password, MINIMUM_INPUT_LENGTH
        )
        // Kept in step with the emitted state for callers that read the flag directly.
        isValidPassword = validationResult.isValid()
        _passwordState.value = if (validationResult.isValid())
            PasswordViewState.PasswordValidated
        else
            PasswordViewState.PasswordNotValidated
    }

    fun signIn(email: String, password: String) {
        _signInState.value = SignInState.Processing
        // Stored for handleOneCompany, which passes it to the final sign-in call.
        userEmail = email
        viewModelScope.launch {
            val loginResult = signInInteractor.logIn(
                LoginRequest(
                    username = email,
                    password = password
                )
            )
            // either sends a failure to handleException and a successful login to handleLoggedIn.
            loginResult.either(::handleException, ::handleLoggedIn)
        }
    }

    fun clearSignInState() {
        _signInState.value = SignInState.Empty
    }

    private fun handleException(failure: HRException) {
        val apiError = failure as? HRException.APIError
        analyticHelper.track(
            TrackingErrorEvent(
                "loginPasswordScreen",
                failure
            )
        )
        // Only an APIError whose hrCode is UserCredentialsAreBad gives the wrong-credentials
        // state. Any other failure gives ErrorReceived, including a non-API exception, where
        // apiError is null.
        _signInState.value = if (apiError?.hrCode is ErrorCode.UserCredentialsAreBad) {
            SignInState.ErrorWrongCredentials(failure)
        } else
            SignInState.ErrorReceived(failure)

        // The error state is replaced by Empty right away, so a later failure of the same kind is
        // assigned after a different value.
        _signInState.value = SignInState.Empty
    }

    private fun handleLoggedIn(loginUIModel: LoginUIModel) {
        viewModelScope.launch {
            // LoggedIn is emitted before the company request starts, so the UI sees it while that
            // request runs.
            _signInState.value = SignInState.LoggedIn(loginUIModel)
            signInInteractor.listCompanies("Bearer ${loginUIModel.temporaryToken}")
                .either(::handleException) { companies ->
                    handleResponse(loginUIModel, companies)
                }
        }
    }

    private fun handleResponse(
        loginUIModel: LoginUIModel,
        companiesResponse: List<CompanyUIModel>
    ) {
        // Example: one company leads straight to sign-in, and three companies emit ChooseCompany
        // with the list. An empty list becomes a generic error through handleException.
        when {
            companiesResponse.size == 1 -> handleOneCompany(
                loginUIModel, companiesResponse
            )
            companiesResponse.size > 1 -> _signInState.value =
                SignInState.ChooseCompany(companiesResponse, loginUIModel)
            else -> handleException(HRException.Error(Throwable()))
        }
    }

    private fun handleOneCompany(
        loginUIModel: LoginUIModel, companies: List<CompanyUIModel>
    ) {
        viewModelScope.launch {
            // handleResponse calls this only when the list has exactly one entry, so first() is
            // that company.
            val signInRequest = SignInRequest(employeeUuid = companies.first().employeeUuid)
            signInInteractor.signIn(
                authorizationToken = "Bearer ${loginUIModel.temporaryToken}", signInRequest = signInRequest, email = userEmail
            ).either(::handleException, ::handleSignedIn)
        }
    }

    private fun handleSignedIn(signInUIModel: SignInUIModel) {
        _signInState.value = SignInState.SignedIn(signInUIModel)
    }

    private companion object {
        /**
         * Passed to validateInputMinLength as the minimum password length.
         */
        private const val MINIMUM_INPUT_LENGTH = 8
    }


}
