/*
 * Loads the details of one time-off type for an employee, publishes them as a view state, and
 * decides whether a new entry is logged or requested. getData first moves the state to loading,
 * then the injected interactor's outcome replaces it with Success or Error. The access flags used
 * by getRequestType are read once from the saved state when the view model is created.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.profile.interactor.timeoff.GetTimeOffDetailsUiModelInteractor
import com.lorvelin.hr.profile.model.TimeOffDetailsUiModel
import com.lorvelin.hr.profile.view.viewstates.TimeOffTypeDetailsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class TimeOffTypeDetailsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getTimeOffDetailsUiModelInteractor: GetTimeOffDetailsUiModelInteractor
) : ViewModel() {

    private val _state = MutableStateFlow<TimeOffTypeDetailsViewState>(TimeOffTypeDetailsViewState.initialState)
    val state: StateFlow<TimeOffTypeDetailsViewState> = _state

    /**
     * Missing saved-state keys default to false, so an absent flag never grants LOG.
     */
    private val hasFullAccess: Boolean = savedState[HAS_FULL_ACCESS_KEY] ?: false
    private val isOwnProfile: Boolean = savedState[IS_OWN_PROFILE_KEY] ?: false
    private val isDirectReport: Boolean = savedState[IS_DIRECT_REPORT_KEY] ?: false

    /**
     * The hasFullAccess argument is forwarded to the interactor and is separate from the
     * saved-state flag used by getRequestType.
     */
    fun getData(
        employeeUuid: String,
        timeOffType: PreselectedTimeOffType,
        hasFullAccess: Boolean,
        isProfileInactive: Boolean
    ) {
        // Loading is set before the coroutine starts, and the coroutine later overwrites it with
        // Success or Error.
        _state.update { it.toLoading() }

        viewModelScope.launch {
            // Failures reach handleException as HRException, and successful results reach
            // handleResult.
            getTimeOffDetailsUiModelInteractor(
                employeeUuid,
                timeOffType,
                hasFullAccess,
                isProfileInactive
            ).either(::handleException, ::handleResult)
        }
    }

    /**
     * Example: with hasFullAccess true and isOwnProfile false the result is LOG, while with
     * isDirectReport true and isOwnProfile true it is REQUEST.
     */
    fun getRequestType(): RequestType =
        if ((hasFullAccess || isDirectReport) && !isOwnProfile) RequestType.LOG else RequestType.REQUEST

    private fun handleResult(result: TimeOffDetailsUiModel) {
        // The new state ignores the previous value, so it also replaces the loading state.
        _state.update { TimeOffTypeDetailsViewState.Success(result) }
    }

    private fun handleException(exception: HRException) {
        _state.update { TimeOffTypeDetailsViewState.Error(exception = exception) }
    }

    companion object{
        private const val HAS_FULL_ACCESS_KEY = "hasFullAccess"
        private const val IS_OWN_PROFILE_KEY = "isOwnProfile"
        private const val IS_DIRECT_REPORT_KEY = "isDirectReport"
    }
}
