package com.lorvelin.hr.admin.companyinfoscreen.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.adminscreen.interactor.GetCompanyDataInteractor
import com.lorvelin.hr.admin.companyinfoscreen.viewstate.CompanyInfoViewState
import com.lorvelin.hr.admin.companyinfoscreen.viewstate.CompanyNameViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.UpdateCompanyDataInteractor
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyDataRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyInfoViewModel @Inject constructor(
    private val updateCompanyDataInteractor: UpdateCompanyDataInteractor,
    private val getCompanyDataInteractor: GetCompanyDataInteractor,
    private val userStorageManager: UserStorageManager,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private val _companyNameState = MutableStateFlow<CompanyNameViewState>(CompanyNameViewState.Default)
    val companyNameState: StateFlow<CompanyNameViewState> = _companyNameState

    private val _companyInfoViewState = MutableStateFlow<CompanyInfoViewState>(CompanyInfoViewState.Empty)
    val companyInfoViewState: StateFlow<CompanyInfoViewState> = _companyInfoViewState

    /**
     * This stays a default instance until the first successful fetch.
     */
    var initialCompanyDataModel = CompanyDataModel()

    var latestCompanyName: String = ""
    var selectedEstablishDate: String = ""
    var selectedTimeZone: String = ""

    /**
     * Execute the [com.lorvelin.hr.admin.adminscreen.interactor.GetCompanyDataInteractor].
     * This interactor returns either a [CompanyDataModel] or [HRException].
     */
    fun getCompanyData() {
        // Loading is set synchronously, before the coroutine starts, so observers see it ahead of
        // any result.
        _companyInfoViewState.value = CompanyInfoViewState.Loading

        viewModelScope.launch {
            getCompanyDataInteractor.getCompanyData()
                .either(::handleGetDataError, ::handleCompanyDataReceived)
        }
    }

    /**
     * Validates the company name entered in the UI and updates the name state.
     */
    fun validateCompanyName(text: String) {
        // StateFlow ignores an assignment equal to its current value, so passing through Default
        // first makes the final assignment a change even when the same result repeats.
        _companyNameState.value = CompanyNameViewState.Default
        latestCompanyName = text
        // Validation sees the trimmed text, but the raw text is what gets stored and carried in
        // the validated state, so surrounding spaces survive into both.
        when (val result = UIValidationService.validateCompanyName(text.trim())) {
            is ValidationResult.Error -> {
                CompanyNameViewState.CompanyNameNotValid(result.message)
            }
            is ValidationResult.Empty -> {
                CompanyNameViewState.Empty
            }
            else -> {
                CompanyNameViewState.CompanyNameValidated(text)
            }
        }.let { state ->
            _companyNameState.value = state
        }
    }

    /**
     * Execute the [com.lorvelin.hr.data.network.services.organization.interactor.UpdateCompanyDataInteractor].
     * This interactor returns either a [CompanyDataModel] or [HRException].
     */
    fun updateCompanyInfo(updateCompanyDataRequest: UpdateCompanyDataRequest) {
        // A null name keeps the previous value. A non-null one is recorded before the request is
        // sent, so it stays even if the update fails.
        updateCompanyDataRequest.companyName?.let {
            latestCompanyName = it
        }
        _companyInfoViewState.value = CompanyInfoViewState.Loading

        viewModelScope.launch {
            updateCompanyDataInteractor.updateCompanyData(updateCompanyDataRequest)
                .either(::handleUpdateDataError, ::handleCompanyDataUpdated)
        }
    }

    /**
     * Always sets the establish date updated state flow to TRUE.
     */
    fun updateEstablishDateState() {
        viewModelScope.launch {
            userStorageManager.setEstablishDateUpdatedStateFlow(true)
        }
    }

    /**
     * This function is used internally to save retrieved data [CompanyDataModel].
     */
    @VisibleForTesting
    internal fun handleCompanyDataReceived(companyDataModel: CompanyDataModel) {
        // Only the time zone and the name are refreshed from the response. The selected establish
        // date keeps whatever value it already had.
        initialCompanyDataModel = companyDataModel
        selectedTimeZone = companyDataModel.timeZone
        latestCompanyName = companyDataModel.companyName
        _companyInfoViewState.value = CompanyInfoViewState.Success
    }

    /**
     * This function is used internally to publish updated data [CompanyDataModel] and store the company name.
     */
    @VisibleForTesting
    internal fun handleCompanyDataUpdated(companyDataModel: CompanyDataModel) {
        // The name is saved before the updated state is published: that state closes the screen,
        // which cancels this scope.
        viewModelScope.launch {
            userStorageManager.saveCompanyName(companyDataModel.companyName)
            _companyInfoViewState.value = CompanyInfoViewState.CompanyInfoUpdated(companyDataModel)
        }
    }

    /**
     * This function is used internally to handle error on getting company info [HRException].
     */
    @VisibleForTesting
    internal fun handleGetDataError(exception: HRException) {
        // Both error paths use the same screen tag, so only the view state type tells a fetch
        // failure from an update failure.
        analyticHelper.track(TrackingErrorEvent("companyInfoScreen", exception))
        _companyInfoViewState.value = CompanyInfoViewState.GetDataError(exception)
    }

    /**
     * This function is used internally to handle error on update company info [HRException].
     */
    @VisibleForTesting
    internal fun handleUpdateDataError(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("companyInfoScreen", exception))
        _companyInfoViewState.value = CompanyInfoViewState.UpdateDataError(exception)
    }

}
