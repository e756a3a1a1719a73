/*
 * Drives the company-chooser screen. The UI stores the chosen company in companyUIModel, then
 * calls signIn or switchCompany, and both read that company's employeeUuid. Each call first
 * publishes Processing on its own StateFlow, then runs its interactor in viewModelScope. either
 * then routes the result to a failure handler, which also sends an analytics error event, or to a
 * success handler that publishes the returned model. The clear methods put each flow back to
 * Empty.
 */
package com.lorvelin.hr.multicompany.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SwitchCompanyRequest
import com.lorvelin.hr.data.network.services.user.interactor.SignInInteractor
import com.lorvelin.hr.data.network.services.user.interactor.SwitchCompanyInteractor
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel
import com.lorvelin.hr.multicompany.view.SignInState
import com.lorvelin.hr.multicompany.view.SwitchCompanyState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MultiCompanyViewModel @Inject constructor(
    private val signInInteractor: SignInInteractor,
    private val analyticHelper: AnalyticHelper,
    private val switchCompanyInteractor: SwitchCompanyInteractor
) : ViewModel() {

    private val _signInState = MutableStateFlow<SignInState>(SignInState.Empty)
    val signInState: StateFlow<SignInState> = _signInState
    private val _switchCompanyState = MutableStateFlow<SwitchCompanyState>(SwitchCompanyState.Empty)
    val switchCompanyState: StateFlow<SwitchCompanyState> = _switchCompanyState
    /**
     * Must be assigned before signIn or switchCompany, because both build their request from its
     * employeeUuid.
     */
    var companyUIModel: CompanyUIModel = CompanyUIModel()
    /**
     * Starts at INVALID_INDEX (-1). This class only stores the value and never reads it.
     */
    var companyUIModelIndex: Int = INVALID_INDEX

    fun signIn(jwt: String, email: String) {
        // Processing is set synchronously, before the coroutine starts, so collectors see it
        // before the request begins. Calling again while a request is running launches a second
        // request, and whichever finishes last sets the final state.
        _signInState.value = SignInState.Processing
        viewModelScope.launch {
            // The token gets the Bearer scheme prefix, so a jwt of "abc" is sent as "Bearer abc".
            val signInResponse = signInInteractor.signIn("Bearer $jwt", SignInRequest(companyUIModel.employeeUuid), email)
            signInResponse.either(::handleException, ::handleSignedIn)
        }
    }

    fun switchCompany() {
        _switchCompanyState.value = SwitchCompanyState.Processing
        viewModelScope.launch {
            // The request carries only employeeUuid, with its other two fields null, and the
            // interactor also receives the flag true.
            val switchCompanyResponse = switchCompanyInteractor.switchCompany(SwitchCompanyRequest(companyUIModel.employeeUuid, null, null), true)
            // The first function handles the HRException failure and the second handles the
            // SwitchCompanyModel success.
            switchCompanyResponse.either(::handleCompanySwitchedException, ::handleCompanySwitched)
        }
    }

    fun clearSignInState() {
        _signInState.value = SignInState.Empty
    }

    fun clearSwitchCompanyState() {
        _switchCompanyState.value = SwitchCompanyState.Empty
    }

    private fun handleCompanySwitchedException(exception: HRException) {
        // Both failure paths report under the same screen name, chooseCompanyScreen, before
        // publishing the error state.
        analyticHelper.track(TrackingErrorEvent("chooseCompanyScreen", exception))
        _switchCompanyState.value = SwitchCompanyState.ErrorSwitchCompanyReceived(exception)
    }

    private fun handleCompanySwitched(switchCompanyUIModel: SwitchCompanyModel) {
        _switchCompanyState.value = SwitchCompanyState.SwitchCompany(switchCompanyUIModel)
    }

    private fun handleSignedIn(signedIn: SignInUIModel) {
        _signInState.value = SignInState.SignedIn(signInModel = signedIn)
    }

    private fun handleException(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("chooseCompanyScreen", error))
        // update here has the same effect as assigning value directly, because the new state does
        // not depend on the old one.
        _signInState.update { SignInState.ErrorReceived(error = error) }
    }

    companion object {
        const val INVALID_INDEX = -1
    }
}
