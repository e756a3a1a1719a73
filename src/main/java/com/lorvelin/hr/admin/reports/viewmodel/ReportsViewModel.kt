/*
 * Drives the reports screen through one StateFlow of ReportsViewState that starts empty and
 * changes only through that type's transition methods. Each of the four public loaders sets a
 * loading state, then runs its interactor in viewModelScope and routes the result through either
 * to a private failure or success handler. Every failure handler logs an error event under the
 * same screen name before it changes state. The employee count, job title and absences handlers
 * turn certain status codes into a specific error bundle and all other codes into a generic error
 * tagged with the report type. All loaders write the same state, so when calls overlap, the last
 * result to arrive decides what the screen shows.
 */
package com.lorvelin.hr.admin.reports.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesInteractor
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountInteractor
import com.lorvelin.hr.admin.jobtitlereport.interactor.JobTitleReportInteractor
import com.lorvelin.hr.admin.reports.interactor.GetReportsInteractor
import com.lorvelin.hr.admin.reports.viewstate.ReportsViewState
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.model.ReportType
import com.lorvelin.hr.data.network.services.report.model.ReportsModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val getReportsInteractor: GetReportsInteractor,
    private val employeeCountInteractor: EmployeeCountInteractor,
    private val jobTitleReportInteractor: JobTitleReportInteractor,
    private val absencesInteractor: AbsencesInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {
    /**
     * Single source of screen state: handlers never build states themselves but ask the current
     * state for its next form, so ReportsViewState owns which data carries across transitions.
     */
    private val _state: MutableStateFlow<ReportsViewState> = MutableStateFlow(ReportsViewState.Empty())
    val state: StateFlow<ReportsViewState> = _state.asStateFlow()


    fun resetState() {
        // Derives the empty state from the current one through toEmpty instead of assigning a
        // fresh Empty(), so ReportsViewState decides what a reset keeps.
        _state.value = _state.value.toEmpty()
    }

    fun getReports() {
        // Loading is set synchronously before the coroutine starts, so collectors see it before
        // any result can arrive.
        _state.update { it.toLoading() }

        viewModelScope.launch {
            // either runs the first handler with the HRException on failure and the second with
            // the model on success, and exactly one of them updates the state.
            getReportsInteractor()
                .either(
                    ::handleReportsException,
                    ::handleReportsResponse
                )
        }
    }

    fun getEmployeeCount() {
        _state.update { it.toLoading() }

        viewModelScope.launch {
            employeeCountInteractor()
                .either(
                    ::handleEmployeeCountError,
                    ::handleEmployeeCountResponse
                )
        }
    }

    fun getJobTitlesReport() {
        _state.update { it.toLoading() }

        viewModelScope.launch {
            jobTitleReportInteractor()
                .either(
                    ::handleJobTitlesException,
                    ::handleJobTitlesResponse
                )
        }
    }

    fun getAbsences() {
        _state.update { it.toLoading() }

        viewModelScope.launch {
            absencesInteractor()
                .either(
                    ::handleAbsencesException,
                    ::handleAbsencesResponse
                )
        }
    }

    //region Reports
    private fun handleReportsException(exception: HRException) {
        // Every error handler tracks under the same "reportsScreen" name, so analytics tells the
        // reports apart only through the exception itself.
        analyticHelper.track(
            TrackingErrorEvent(
                "reportsScreen",
                exception
            )
        )

        // Unlike the other three error handlers, this one checks no status codes and passes no
        // ReportType, so every failure becomes a generic error.
        _state.update { it.toErrorReceived(exception) }
    }

    private fun handleReportsResponse(model: ReportsModel) {
        // The model is handed over unchanged, with no check for empty content.
        _state.update { it.toReportsObtained(model) }
    }
    //endregion


    //region EmployeeCount
    private fun handleEmployeeCountResponse(response: EmployeeCountDataModel) {
        _state.update { state ->
            if (response.reports.isEmpty()) {
                state.toSpecificErrorObtained(
                    ErrorBundle(
                        titleResId = R.string.android_error_dataInTheFuture,
                        descriptionResId = R.string.android_error_dataInTheFuture_description
                    )
                )
            } else {
                state.toEmployeeCountObtained(response)
            }
        }
    }

    private fun handleEmployeeCountError(exception: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "reportsScreen",
                exception
            )
        )

        _state.update { state ->
            when (exception.statusCode) {
                // These three codes share one branch, and the bundle copies the code and resource
                // ids from the exception, so the screen shows the message tied to that case. Any
                // other code becomes a generic error tagged EMPLOYEE_COUNT_REPORT.
                ErrorCode.CompanyDoesNotHaveEstablishDate.code,
                ErrorCode.NoHireDatesInCompany.code,
                ErrorCode.EstablishHireDateIssue.code
                -> state.toSpecificErrorObtained(
                    ErrorBundle(
                        code = exception.statusCode,
                        titleResId = exception.titleResId,
                        descriptionResId = exception.descriptionResId
                    )
                )
                else -> state.toErrorReceived(exception, ReportType.EMPLOYEE_COUNT_REPORT)
            }
        }
    }
    //endregion

    //region Job Titles
    private fun handleJobTitlesException(exception: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "reportsScreen",
                exception
            )
        )

        _state.update { state ->
            when (exception.statusCode) {
                // Only JobTitlesAreNotSet gets a specific bundle. Every other code falls to the
                // generic error tagged JOB_TITLE_REPORT.
                ErrorCode.JobTitlesAreNotSet.code -> state.toSpecificErrorObtained(
                    ErrorBundle(
                        code = exception.statusCode,
                        titleResId = exception.titleResId,
                        descriptionResId = exception.descriptionResId
                    )
                )
                else -> state.toErrorReceived(exception, ReportType.JOB_TITLE_REPORT)
            }
        }
    }

    private fun handleJobTitlesResponse(response: JobTitleReportsModel) {
        // Unlike employee count, there is no emptiness check here, so an empty job title response
        // still reaches the obtained state.
        _state.update { it.toJobTitlesReportObtained(response) }
    }
    //endregion


    //region Absences
    private fun handleAbsencesResponse(model: AbsencesReportsModel) {
        // The absences model also goes through without an emptiness check.
        _state.update { it.toAbsencesObtained(model) }
    }

    private fun handleAbsencesException(hrException: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "reportsScreen",
                hrException
            )
        )

        _state.update { state ->
            when(hrException.statusCode) {
                // Only NoSickLeaveOrVacationApproved gets the specific bundle built from the
                // exception's own code and texts. Any other failure falls back to the generic
                // error tagged ABSENCES_REPORT.
                ErrorCode.NoSickLeaveOrVacationApproved.code -> state.toSpecificErrorObtained(
                    ErrorBundle(
                        code = hrException.statusCode,
                        titleResId = hrException.titleResId,
                        descriptionResId = hrException.descriptionResId
                    )
                )
                else -> state.toErrorReceived(hrException, ReportType.ABSENCES_REPORT)
            }
        }
    }
    //endregion
}
