/*
 * Runs the job-titles admin screen. Each public action sets the state to Loading, launches a
 * coroutine in viewModelScope that calls one interactor, and routes the Either result to a success
 * handler or an error handler. Success handlers replace allJobTitles with the returned list and
 * re-apply the last search query, so filteredJobTitles is current before the new state is
 * published. Failures are tracked through the analytic helper and published as ErrorReceived, with
 * an error type and the data the request was made with.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.jobtitlesscreen.interactor.AddCompanyJobTitleInteractor
import com.lorvelin.hr.admin.jobtitlesscreen.interactor.DeleteCompanyJobTitleInteractor
import com.lorvelin.hr.admin.jobtitlesscreen.interactor.UpdateCompanyJobTitleInteractor
import com.lorvelin.hr.admin.jobtitlesscreen.model.JobTitlesErrorType
import com.lorvelin.hr.admin.jobtitlesscreen.viewstate.JobTitlesViewState
import com.lorvelin.hr.core.extensions.normalize
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.GetJobTitlesInteractor
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class JobTitlesViewModel @Inject constructor(
    private val getJobTitlesInteractor: GetJobTitlesInteractor,
    private val addCompanyJobTitleInteractor: AddCompanyJobTitleInteractor,
    private val updateCompanyJobTitleInteractor: UpdateCompanyJobTitleInteractor,
    private val deleteCompanyJobTitleInteractor: DeleteCompanyJobTitleInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    /**
     * Set only by the success handlers, so calling filterJobTitles before any successful result
     * throws UninitializedPropertyAccessException.
     */
    lateinit var allJobTitles: List<CompanyJobTitleModel>
    private val mutableFilteredJobTitles: MutableList<CompanyJobTitleModel> = mutableListOf()
    /**
     * Returns the same list instance that filterJobTitles clears and refills, so a caller holding
     * it sees later changes in place.
     */
    val filteredJobTitles: List<CompanyJobTitleModel>
        get() {
            return mutableFilteredJobTitles
        }

    /**
     * Kept so each success re-applies the search; the initial empty query matches every title
     * because contains("") is always true.
     */
    private var lastQuery = ""

    private val _state = MutableStateFlow<JobTitlesViewState>(JobTitlesViewState.Empty)
    val state: StateFlow<JobTitlesViewState>
        get() = _state

    // -------- Event handling ----------------

    fun getJobTitles() {
        // Loading is set synchronously, before the coroutine starts, so observers see it before
        // any result or error.
        _state.update { JobTitlesViewState.Loading }
        viewModelScope.launch {
            getJobTitlesInteractor.getCompanyJobTitles()
                .either({
                    // A failed fetch has no request data, so a default CompanyJobTitleModel is
                    // passed.
                    handleException(
                        it,
                        JobTitlesErrorType.GET_JOB_TITLE_ERROR,
                        CompanyJobTitleModel()
                    )
                }) { handleJobTitlesReceived(it) }
        }
    }

    fun filterJobTitles(query: String) {
        lastQuery = query
        // Cleared and refilled rather than reassigned, so the instance exposed by
        // filteredJobTitles stays the same.
        mutableFilteredJobTitles.clear()
        mutableFilteredJobTitles.addAll(
            allJobTitles.filter {
                // Both title and query are lowercased with Locale.ROOT and passed through
                // normalize, giving a case-insensitive substring match, e.g. query "dev" keeps
                // "Senior Developer".
                it.jobTitle.lowercase(Locale.ROOT).normalize()
                    .contains(query.lowercase(Locale.ROOT).normalize())
            }
        )
    }

    fun updateJobTitle(jobTitleModel: CompanyJobTitleModel) {
        _state.update { JobTitlesViewState.Loading }
        viewModelScope.launch {
            // The request takes the id and the edited title from the model.
            val request = UpdateCompanyJobTitleRequest(
                jobTitleModel.companyJobTitleId,
                jobTitleModel.jobTitle
            )
            updateCompanyJobTitleInteractor.execute(request).either({
                handleException(
                    it,
                    JobTitlesErrorType.EDIT_JOB_TITLE_ERROR,
                    jobTitleModel
                )
            }) { handleJobTitleUpdated(it) }
        }
    }

    fun addJobTitle(jobTitle: String) {
        _state.update { JobTitlesViewState.Loading }
        viewModelScope.launch {
            // A successful add reuses handleJobTitlesReceived, so it publishes JobTitlesReceived
            // rather than a separate added state.
            addCompanyJobTitleInteractor.execute(jobTitle).either({
                handleException(
                    it,
                    JobTitlesErrorType.ADD_JOB_TITLE_ERROR,
                    CompanyJobTitleModel(jobTitle = jobTitle)
                )
            }) { handleJobTitlesReceived(it) }
        }
    }

    fun deleteJobTitle(jobTitleModel: CompanyJobTitleModel) {
        _state.update { JobTitlesViewState.Loading }
        viewModelScope.launch {
            deleteCompanyJobTitleInteractor.execute(jobTitleModel.companyJobTitleId)
                .either({ handleDeleteException(it, jobTitleModel) }) {
                    handleJobTitlesReceived(it)
                }
        }
    }



    // -------- Model events ----------------

    internal fun handleJobTitlesReceived(companyJobTitlesModel: CompanyJobTitlesModel) {
        allJobTitles = companyJobTitlesModel.jobTitles
        // Re-filtering happens before the state update, so the list is ready when observers react.
        filterJobTitles(lastQuery)
        _state.update { JobTitlesViewState.JobTitlesReceived(companyJobTitlesModel) }
    }

    internal fun handleJobTitleUpdated(companyJobTitlesModel: CompanyJobTitlesModel) {
        allJobTitles = companyJobTitlesModel.jobTitles
        filterJobTitles(lastQuery)
        // Same as handleJobTitlesReceived except for the state it publishes.
        _state.update { JobTitlesViewState.JobTitleUpdated(companyJobTitlesModel) }
    }

    // -------- Exception handling ----------------

    private fun handleException(
        exception: HRException,
        errorType: JobTitlesErrorType,
        requestData: CompanyJobTitleModel
    ) {
        // The error is tracked before the state changes, under a fixed screen name.
        analyticHelper.track(TrackingErrorEvent("jobTitlesScreen", exception))
        _state.update { JobTitlesViewState.ErrorReceived(errorType, requestData, exception) }
    }

    private fun handleDeleteException(
        exception: HRException,
        requestData: CompanyJobTitleModel
    ) {
        // A non-APIError gives null, so the check below fails and the generic delete error is
        // used.
        val orgException = exception as? HRException.APIError
        // An API error whose hrCode is OrgJobTitleCurrentlyOccupied becomes
        // DELETE_OCCUPIED_JOB_TITLE_ERROR; any other code becomes DELETE_JOB_TITLE_ERROR.
        if (orgException?.hrCode is ErrorCode.OrgJobTitleCurrentlyOccupied) {
            handleException(
                exception,
                JobTitlesErrorType.DELETE_OCCUPIED_JOB_TITLE_ERROR,
                requestData
            )
        } else {
            handleException(
                exception,
                JobTitlesErrorType.DELETE_JOB_TITLE_ERROR,
                requestData
            )
        }
    }
}
