/*
 * Loads a company's time-off types, picks a default type and then fetches paged remaining-day rows
 * for it, publishing each step as a RemainingDaysViewState. getCompanyTimeOffTypes leads to
 * handleCompanyTimeOffTypesObtained, which sets selectedTimeOffType and calls getRemainingDays.
 * loadMore appends later pages to the same employeesList. getRemainingDays resets that list and
 * cancels any pending append, so switching type starts a fresh list. selectedTimeOffType is
 * readable only after a non-empty types response.
 */
package com.lorvelin.hr.admin.remainingdays.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.admin.remainingdays.interactor.CompanyTimeOffTypesInteractor
import com.lorvelin.hr.admin.remainingdays.interactor.RemainingDaysInteractor
import com.lorvelin.hr.admin.remainingdays.model.TimeOffTypeFilterModel
import com.lorvelin.hr.admin.remainingdays.viewstate.RemainingDaysViewState
import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RemainingDaysViewModel @Inject constructor(
    private val remainingDaysInteractor: RemainingDaysInteractor,
    private val companyTimeOffTypesInteractor: CompanyTimeOffTypesInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {
    /**
     * Starts as Default; callers observe only the read-only state view.
     */
    private val _state = MutableStateFlow<RemainingDaysViewState>(RemainingDaysViewState.Default)
    val state: StateFlow<RemainingDaysViewState> = _state.asStateFlow()

    /**
     * Holds only types that have policies, so a default picked by the sick-leave or first-type
     * fallback may be absent from this list.
     */
    private var _allCompanyTimeOffTypes: List<TimeOffTypeFilterModel> = listOf()
    val allCompanyTimeOffTypes: List<TimeOffTypeFilterModel> get() = _allCompanyTimeOffTypes

    /**
     * Rows gathered across pages; each emission sends a toList snapshot, so later addAll calls do
     * not change lists already emitted.
     */
    private val employeesList: MutableList<RemainingDaysContentModel> = mutableListOf()
    /**
     * Kept so getRemainingDays can cancel a running append before clearing the list; otherwise a
     * late page could land in the new type's rows.
     */
    private var loadMoreJob: Job? = null

    /**
     * Set only by handleCompanyTimeOffTypesObtained; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedTimeOffType: TimeOffTypeFilterModel
    lateinit var previousSelectedTimeOffType: TimeOffTypeFilterModel

    fun getCompanyTimeOffTypes() {
        _state.update { RemainingDaysViewState.Loading }
        // The result is routed to handleCompanyTimeOffTypesException on failure and to
        // handleCompanyTimeOffTypesObtained on success.
        viewModelScope.launch {
            val result = companyTimeOffTypesInteractor.invoke()
            result.either(::handleCompanyTimeOffTypesException, ::handleCompanyTimeOffTypesObtained)
        }
    }

    /**
     * Each call overwrites loadMoreJob, so only the latest append can be cancelled by
     * getRemainingDays.
     */
    fun loadMore() {
        loadMoreJob = viewModelScope.launch {
            val result = remainingDaysInteractor.append()
            result.onResult(::handleLoadMoreException, ::handleLoadMoreResponse)
        }
    }

    internal fun handleCompanyTimeOffTypesException(exception: HRException) {
        analyticHelper.track(
            TrackingErrorEvent("remainingDaysScreen", exception)
        )
        // This state also disables the type chooser through isTypeChooserEnabled.
        _state.update { RemainingDaysViewState.CompanyTypesError(exception) }
    }

    internal fun handleCompanyTimeOffTypesObtained(model: CompanyTimeOffTypesModel) {
        // With no types, state goes back to Default: the spinner stops and the chooser, which reads
        // selectedTimeOffType, stays hidden.
        if (model.types.isEmpty()) return _state.update { RemainingDaysViewState.Default }
        // Prefer a vacation type with policies, then sick leave, then the first type
        val selectedTimeOffType = model.types.firstOrNull { it.companyTimeOffType.isVacation && it.policies.isNotEmpty() }
            ?: model.types.firstOrNull { it.companyTimeOffType.isSickLeave }
            ?: model.types.first()

        // Example: types [vacation without policies, sick leave without policies] give sick leave
        // as the selection and an empty filter list.
        _allCompanyTimeOffTypes = model.types.filter { it.policies.isNotEmpty() }.map {
            TimeOffTypeFilterModel(it.companyTimeOffType.name, it.companyTimeOffType.companyTimeOffTypeUuid)
        }

        this.selectedTimeOffType = TimeOffTypeFilterModel(
            selectedTimeOffType.companyTimeOffType.name,
            selectedTimeOffType.companyTimeOffType.companyTimeOffTypeUuid
        )

        getRemainingDays(selectedTimeOffType.companyTimeOffType.companyTimeOffTypeUuid)
    }

    /**
     * Loading, cancellation and clearing run before the launch, so the first page always lands in
     * an empty list.
     */
    fun getRemainingDays(companyTimeOffTypeUuid: String) {
        _state.update { RemainingDaysViewState.Loading }
        loadMoreJob?.cancel()
        employeesList.clear()
        viewModelScope.launch {
            val result = remainingDaysInteractor.getRemainingDays(companyTimeOffTypeUuid)
            result.onResult(::handleRemainingDaysException, ::handleRemainingDaysResponse)
        }
    }

    /**
     * Disabled during Loading and CompanyTypesError; all other states, remaining-days errors
     * included, leave it enabled.
     */
    fun isTypeChooserEnabled(): Boolean {
        return !(state.value is RemainingDaysViewState.Loading
                || state.value is RemainingDaysViewState.CompanyTypesError)
    }

    /**
     * A throwable that is not an HRException is neither tracked nor shown, so the state stays
     * Loading.
     */
    internal fun handleRemainingDaysException(exception: Throwable) {
        if (exception is HRException) {
            analyticHelper.track(
                TrackingErrorEvent("remainingDaysScreen", exception)
            )
            _state.update { RemainingDaysViewState.RemainingDaysError(exception) }
        }
    }

    internal fun handleRemainingDaysResponse(model: PageableDataSource.LoadResult.Data<Int, RemainingDaysModel>) {
        // Null data and empty content both lead to NoUsersAssignedForType.
        if (!model.data?.content.isNullOrEmpty()) {
            employeesList.addAll(model.data?.content ?: emptyList())
            _state.update { RemainingDaysViewState.DataObtained(employeesList.toList()) }
        } else
            _state.update { RemainingDaysViewState.NoUsersAssignedForType }
    }

    internal fun handleLoadMoreResponse(model: PageableDataSource.LoadResult.Data<Int, RemainingDaysModel>) {
        // An empty page emits nothing and keeps the current state and list.
        if (!model.data?.content.isNullOrEmpty()) {
            employeesList.addAll(model.data?.content ?: emptyList())
            _state.update { RemainingDaysViewState.NewDataLoaded(employeesList.toList()) }
        }
    }

    internal fun handleLoadMoreException(exception: Throwable) {
        if (exception is HRException) {
            analyticHelper.track(
                TrackingErrorEvent("remainingDaysScreen", exception)
            )
            // employeesList keeps its earlier rows, so the next successful append continues from
            // them.
            _state.update { RemainingDaysViewState.LoadMoreError(exception) }
        }
    }

}
