/*
 * Drives a sign-up retry screen: it resubmits a regular or an invitation sign-up and exposes the
 * outcome as a state flow. Both submit methods set Processing at once, then launch a coroutine in
 * viewModelScope. That coroutine's result is split by either into the failure or success handler,
 * and both handlers replace the one shared state. navigationSource and isInvitationFlow are
 * mutable fields for callers, and nothing in this class reads them.
 */
package com.lorvelin.hr.common.defaulterror.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.defaulterror.view.DefaultErrorViewState
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.interactor.SignUpInteractor
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.data.network.services.user.interactor.InvitationCreatePasswordInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DefaultErrorViewModel
@Inject
constructor(
    private val signUpInteractor: SignUpInteractor,
    private val createPasswordInteractor: InvitationCreatePasswordInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    // Starts at Empty, so collectors see no outcome until a submit call, and only this class
    // writes it.
    private val _defaultErrorViewState: MutableStateFlow<DefaultErrorViewState> =
        MutableStateFlow(DefaultErrorViewState.Empty)

    val defaultErrorViewState: StateFlow<DefaultErrorViewState>
        get() = _defaultErrorViewState

    var navigationSource: NavigationSource = NavigationSource.TermsAndConditionsFragment()

    var isInvitationFlow: Boolean = false


    fun signUp(signUpRequest: SignUpRequest) {
        // Processing is published before the launch, so the UI shows the pending state at once. If
        // this is called twice, both requests run, and whichever finishes last sets the final
        // state.
        _defaultErrorViewState.update { DefaultErrorViewState.Processing }
        viewModelScope.launch {
            signUpInteractor
                .signUp(signUpRequest)
                .either(::handleException, ::handleResponse)
        }
    }

    // Uses the same handlers as signUp, so the resulting states do not show which sign-up path
    // produced them.
    fun invitationSignUp(invitationSignUpRequest: InvitationSignUpRequest) {
        _defaultErrorViewState.update { DefaultErrorViewState.Processing }
        viewModelScope.launch {
            createPasswordInteractor
                .invitationSignUp(invitationSignUpRequest)
                .either(::handleException, ::handleResponse)
        }
    }

    private fun handleResponse(signUpUIModel: SignUpUIModel) {
        _defaultErrorViewState.update { DefaultErrorViewState.Success(signUpUIModel) }
    }

    // The error is tracked before Error is published, so it is recorded even when no collector is
    // active.
    private fun handleException(hrException: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(screenName = "defaultErrorScreen", error = hrException)
        )
        _defaultErrorViewState.update { DefaultErrorViewState.Error }
    }
}
