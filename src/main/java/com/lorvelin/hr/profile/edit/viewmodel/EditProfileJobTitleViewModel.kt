/*
 * Backs a screen for changing an employee's job title: it loads the company's job titles, adds or
 * renames a custom title, and saves the chosen title to the employee, publishing each step as a
 * view state on a StateFlow. Each action sets Loading, then launches a coroutine on
 * viewModelScope. The interactor result's either sends failures to handleException and successes
 * to a handler that updates shared fields and emits the next state. isNewJobTitleAdded,
 * allJobTitles and newJobTitle carry state between calls, so the result of an add changes what the
 * next updateJobTitleList call does.
 */
package com.lorvelin.hr.profile.edit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.AddCompanyJobTitleInteractor
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor
import com.lorvelin.hr.data.network.services.organization.interactor.GetJobTitlesInteractor
import com.lorvelin.hr.data.network.services.organization.interactor.UpdateCompanyJobTitleInteractor
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.edit.viewstate.EditProfileJobTitleViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileJobTitleViewModel @Inject constructor(
    private val getJobTitlesInteractor: GetJobTitlesInteractor,
    private val employeeJobRelatedDataInteractor: EmployeeJobRelatedDataInteractor,
    private val addCompanyJobTitleInteractor: AddCompanyJobTitleInteractor,
    private val updateCompanyJobTitleInteractor: UpdateCompanyJobTitleInteractor,
    private val stringProvider: StringProvider,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    companion object {
        /**
         * Id given to the synthetic last entry that updateJobTitlesList appends, so the screen can
         * tell its add/edit row apart from real company titles.
         */
        const val INVALID_ID = -1
    }

    /**
     * Must be assigned before saveJobRelatedData runs; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companyEmployeeUuid: String
    lateinit var employeeUuid: String
    /**
     * Starts false and is set to true by the first successful add or edit; from then on
     * updateJobTitleList renames instead of adding, and the trailing entry shows the edit label.
     */
    var isNewJobTitleAdded: Boolean = false
    lateinit var prefilledJobTitle: String

    // View state
    private val _state =
        MutableStateFlow<EditProfileJobTitleViewState>(EditProfileJobTitleViewState.Initial)
    val state: StateFlow<EditProfileJobTitleViewState> = _state

    /**
     * Cleared and refilled in place rather than replaced, so each emitted JobTitlesReceived state
     * holds this same list instance.
     */
    var allJobTitles: MutableList<CompanyJobTitleModel> = ArrayList()
    var newJobTitle: CompanyJobTitleModel = CompanyJobTitleModel()
    /**
     * Must equal, exactly, the text being added or renamed; handleCompanyJobTitleModified finds
     * the new entry in the server response by this value.
     */
    var potentialJobTitle: String = ""
    /**
     * saveJobRelatedData sends only this model's companyJobTitleId, so it must be set to the
     * selected title before saving.
     */
    var jobTitleInFocus: CompanyJobTitleModel = CompanyJobTitleModel()

    fun getJobTitles() {

        _state.value = EditProfileJobTitleViewState.Loading

        viewModelScope.launch {
            getJobTitlesInteractor
                .getCompanyJobTitles()
                .either(::handleException, ::handleJobTitlesReceived)
        }

    }

    /**
     * Example: the first call posts model.jobTitle as a new title; after that succeeds, a later
     * call sends companyJobTitleId and jobTitle together as an update of that entry.
     */
    fun updateJobTitleList(model: CompanyJobTitleModel) {

        if (!isNewJobTitleAdded) {
            addJobTitle(model.jobTitle)
        } else {
            editJobTitle(
                UpdateCompanyJobTitleRequest(
                    companyJobTitleId = model.companyJobTitleId,
                    jobTitle = model.jobTitle
                )
            )
        }
    }

    fun saveJobRelatedData() {

        _state.value = EditProfileJobTitleViewState.Loading

        val request = UpdateEmployeeJobRelatedDataRequest(
            companyEmployeeUuid = companyEmployeeUuid,
            companyJobTitleId = jobTitleInFocus.companyJobTitleId
        )

        viewModelScope.launch {
            employeeJobRelatedDataInteractor
                .updateEmployeeJobRelatedData(request)
                .either(::handleException, ::handleUpdateJobRelatedData)
        }

    }

    private fun addJobTitle(newJobTitle: String) {

        _state.value = EditProfileJobTitleViewState.Loading

        viewModelScope.launch {
            addCompanyJobTitleInteractor
                .addCompanyJobTitle(newJobTitle)
                .either(::handleException, {
                    // Passes true so JobTitleAdded marks a fresh addition; the edit path relies on
                    // the default false.
                    handleCompanyJobTitleModified(it, true)
                })
        }

    }

    private fun editJobTitle(request: UpdateCompanyJobTitleRequest) {

        _state.value = EditProfileJobTitleViewState.Loading

        viewModelScope.launch {
            updateCompanyJobTitleInteractor
                .execute(request)
                .either(::handleException, ::handleCompanyJobTitleModified)
        }

    }

    internal fun handleJobTitlesReceived(model: CompanyJobTitlesModel) {

        updateJobTitlesList(model)

        _state.value =
            EditProfileJobTitleViewState.JobTitlesReceived(allJobTitles = allJobTitles)
    }

    private fun handleCompanyJobTitleModified(
        model: CompanyJobTitlesModel,
        newJobTitleAdded: Boolean = false
    ) {

        // Set before updateJobTitlesList so the rebuilt trailing entry already uses the edit
        // label.
        isNewJobTitleAdded = true

        // first throws NoSuchElementException if no returned title equals potentialJobTitle.
        newJobTitle = model.jobTitles.first {
            it.jobTitle == potentialJobTitle
        }

        updateJobTitlesList(model)

        _state.value = EditProfileJobTitleViewState.JobTitleAdded(newJobTitle, newJobTitleAdded)
    }

    internal fun handleUpdateJobRelatedData(model: EmployeeJobRelatedDataModel) {

        _state.value =
            EditProfileJobTitleViewState.JobRelatedDataUpdated(model)
    }

    internal fun handleException(exception: HRException) {
        // Every failure path lands here, so errors from loading, adding, renaming and saving are
        // all tracked under one screen name.
        analyticHelper.track(TrackingErrorEvent("editJobTitleScreen", exception))
        _state.value = EditProfileJobTitleViewState.Error(exception)
    }

    private fun updateJobTitlesList(model: CompanyJobTitlesModel) {

        allJobTitles.clear()
        allJobTitles.addAll(model.jobTitles)
        // The placeholder always goes last, after the server titles. Its label is the edit string
        // once a title has been added or renamed, and the add-custom string otherwise.
        allJobTitles.add(
            CompanyJobTitleModel(
                INVALID_ID,
                stringProvider.getString(if (isNewJobTitleAdded) R.string.android_job_titles_edit_job_title else R.string.android_add_custom_job_title)
            )
        )
    }

}
