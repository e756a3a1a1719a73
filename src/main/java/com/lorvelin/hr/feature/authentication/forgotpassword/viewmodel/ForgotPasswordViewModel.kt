/*
 * Drives the forgot-password screen: forgotPassword publishes Processing, then in viewModelScope
 * asks ForgotPasswordInteractor to send the reset request and turns the outcome into a
 * ForgotPasswordViewState. The state starts as Empty and is exposed read-only through state.
 * Failures are tracked through AnalyticHelper before the error state is published.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest
import com.lorvelin.hr.feature.authentication.forgotpassword.view.ForgotPasswordViewState
import com.lorvelin.hr.feature.authentication.interactor.ForgotPasswordInteractor

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordInteractor: ForgotPasswordInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private val _state = MutableStateFlow<ForgotPasswordViewState>(ForgotPasswordViewState.Empty)
    val state: StateFlow<ForgotPasswordViewState>
        get() = _state

    var areAnimationsRunning = false

    fun forgotPassword(email: String) {
        _state.value = ForgotPasswordViewState.Processing
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled along with the ViewModel. The
            // email is passed as typed, and the interactor lowercases it.
            forgotPasswordInteractor.forgotPassword(ForgotPasswordRequest(email))
                .either(::handleException, { handleSuccess() })
        }
    }

    fun resetState() {
        _state.update { ForgotPasswordViewState.Empty }
    }

    private fun handleException(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("loginPasswordResetEmailSentScreen", error))
        _state.value = ForgotPasswordViewState.ErrorReceived(error)
        // Right after ErrorReceived is published, the state returns to Empty, the same as when the
        // view calls resetState.
        resetState()
    }

    private fun handleSuccess() {
        _state.value = ForgotPasswordViewState.Success
    }
}
