/*
 * Runs sign-up from the terms screen, for either a plain or an invitation registration, and
 * publishes its progress as a SignUpState flow. The caller first sets signUpRequest or
 * invitationSignUpRequest, then calls signUp or invitationSignUp. Each marks the state Processing,
 * runs its interactor in viewModelScope and sends the either result to handleResponse or to an
 * error handler. Both error handlers send an analytics event, then map the exception's statusCode
 * to a state. clearState resets the state to Empty.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.extensions.getTimeZone
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.interactor.SignUpInteractor
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.data.network.services.user.interactor.InvitationCreatePasswordInteractor
import com.lorvelin.hr.feature.authentication.passwordscreen.view.SignUpState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val signUpInteractor: SignUpInteractor,
    private val createPasswordInteractor: InvitationCreatePasswordInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {
    /**
     * Starts as Empty; only this class writes it, and observers get the read-only signUpState
     * below.
     */
    private val _signUpState: MutableStateFlow<SignUpState> = MutableStateFlow(SignUpState.Empty)
    val signUpState: StateFlow<SignUpState> get() = _signUpState
    var isInvitationFlow: Boolean = false
    var areTermsOfUseChecked: Boolean = false
    var isDataProcessingChecked: Boolean = false
    var navigationSource: NavigationSource = NavigationSource.PasswordFragment()
    var signUpRequest: SignUpRequest? = null
    var invitationSignUpRequest: InvitationSignUpRequest? = null

    fun clearState() {
        _signUpState.value = SignUpState.Empty
    }

    fun invitationSignUp() {
        // Does nothing when no invitation request was set, so the state stays as it was.
        invitationSignUpRequest?.let {
            invitationSignUp(it)
        }
    }

    fun signUp() {
        // Does nothing when no request was set, so the state stays as it was.
        signUpRequest?.let {
            signUp(it)
        }
    }

    private fun signUp(request: SignUpRequest) {
        // Set before the coroutine starts, so observers see Processing before the interactor
        // result arrives.
        _signUpState.value = SignUpState.Processing
        viewModelScope.launch {
            // Sends a copy of the request with the timeZone from getTimeZone; the invitation path
            // sends its request unchanged.
            signUpInteractor.signUp(request.copy(timeZone = getTimeZone())).either(
                ::handleSignUpError,
                ::handleResponse
            )
        }
    }

    private fun invitationSignUp(request: InvitationSignUpRequest)
    {
        _signUpState.value = SignUpState.Processing
        viewModelScope.launch {
            createPasswordInteractor.invitationSignUp(request).either(
                ::handleInvitationError,
                ::handleResponse
            )

        }
    }

    /**
     * Shared by both flows, so a successful plain or invitation sign-up ends in the same Success
     * state holding the UI model.
     */
    internal fun handleResponse(data: SignUpUIModel) {
        _signUpState.value = SignUpState.Success(data)
    }

    /**
     * Only two codes get specific states here. Any other code becomes InvitationErrorReceived, so
     * DispatchUserAlreadyExists arriving on this path maps to InvitationErrorReceived, not
     * ErrorUserAlreadyExists.
     */
    internal fun handleInvitationError(error: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "legalInformationScreen",
                error = error
            )
        )
        val statusCode = error.statusCode
        _signUpState.value = when (statusCode) {
            ErrorCode.UserInvitationDeepLinkUserAlreadyExists.code -> {
                SignUpState.ErrorUserAlreadyExists(error)
            }
            ErrorCode.DispatchUserSavingFailed.code-> {
                SignUpState.ErrorUndetermined(error)
            }
            else -> {
                SignUpState.InvitationErrorReceived(error)
            }
        }
    }
    /**
     * Two codes map to ErrorUserAlreadyExists and eight saving or unknown-failure codes map to
     * ErrorUndetermined. Any other statusCode falls to ErrorReceived.
     */
    internal fun handleSignUpError(error: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "legalInformationScreen",
                error = error
            )
        )
        val statusCode = error.statusCode
        _signUpState.value = when (statusCode) {
            ErrorCode.DispatchUserAlreadyExists.code,
            ErrorCode.DispatchUserHasPendingInvitations.code -> SignUpState.ErrorUserAlreadyExists(
                error
            )

            ErrorCode.DispatchUserSavingFailed.code,
            ErrorCode.DispatchEmployeeSavingFailed.code,
            ErrorCode.DispatchEmailSavingFailed.code,
            ErrorCode.DispatchEmailEmployeeSavingFailed.code,
            ErrorCode.DispatchCompanySavingFailed.code,
            ErrorCode.DispatchCompanyEmployeeSavingFailed.code,
            ErrorCode.DispatchCompanyPaymentHistorySavingFailed.code,
            ErrorCode.SignupFailedForSomeReason.code -> SignUpState.ErrorUndetermined(error)

            else -> SignUpState.ErrorReceived(error)
        }
    }


}
