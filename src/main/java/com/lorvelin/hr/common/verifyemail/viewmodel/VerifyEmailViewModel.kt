/*
 * Runs an email verification request and publishes its progress as a StateFlow. The state starts
 * at Empty and is set to Loading by each call to verifyEmail, then to Success or Error when the
 * result arrives. Callers must assign employeeUuid, email and securityKey before calling
 * verifyEmail. The request runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.lorvelin.hr.common.verifyemail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.verifyemail.interactor.VerifyEmailInteractor
import com.lorvelin.hr.common.verifyemail.viewstates.VerifyEmailViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.request.VerifyEmailRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val verifyEmailInteractor: VerifyEmailInteractor,
    private val analyticHelper: AnalyticHelper,
):ViewModel() {
    private val _state: MutableStateFlow<VerifyEmailViewState> =
        MutableStateFlow(VerifyEmailViewState.Empty)
    val state: StateFlow<VerifyEmailViewState> = _state
    /**
     * These are read only inside the launched coroutine, so leaving one unassigned throws
     * UninitializedPropertyAccessException there rather than at the call site.
     */
    lateinit var employeeUuid: String
    lateinit var email: String
    lateinit var securityKey: String
    fun verifyEmail() {
        // Loading is set synchronously before the launch, so collectors see it before any result
        // arrives.
        _state.update { VerifyEmailViewState.Loading }
        viewModelScope.launch {
            verifyEmailInteractor.verifyEmail(
                VerifyEmailRequest(
                    employeeUuid, email, securityKey
                )
            ).either(::handleException, { handleSuccess() })
        }
    }

    private fun handleException(exception: HRException) {
        // Tags the tracked error with the screen name before the Error state is published.
        analyticHelper.track(TrackingErrorEvent("verifyEmailScreen", exception))
        _state.update { VerifyEmailViewState.Error(exception) }
    }
    private fun handleSuccess() {
        _state.update { VerifyEmailViewState.Success }
    }
}
