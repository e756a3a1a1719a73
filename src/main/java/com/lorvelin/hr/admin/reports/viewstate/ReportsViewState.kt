/*
 * Models a reports screen as a closed set of states, each carrying the most recently held
 * ReportsModel alongside any payload of its own. Callers move between states through the to*
 * methods on the current state. These methods copy its reports into the new state, so a chart,
 * job-title, absences or error result does not discard the loaded reports; only toReportsObtained
 * replaces them.
 */
package com.lorvelin.hr.admin.reports.viewstate

import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.model.ReportType
import com.lorvelin.hr.data.network.services.report.model.ReportsModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel

sealed class ReportsViewState {
    /**
     * Shared by every state so each transition can carry it forward; it stays null until a
     * ReportsObtained state sets it.
     */
    abstract val reports: ReportsModel?

    data class Empty(override val reports: ReportsModel? = null) : ReportsViewState()

    data class Loading(override val reports: ReportsModel? = null) : ReportsViewState()

    data class ReportsObtained(override val reports: ReportsModel?) : ReportsViewState()

    data class EmployeeCountObtained(
            override val reports: ReportsModel?,
            val model: EmployeeCountDataModel) : ReportsViewState()

    data class SpecificErrorObtained(
            override val reports: ReportsModel?,
            val errorBundle: ErrorBundle) : ReportsViewState()

    data class ErrorReceived(
            override val reports: ReportsModel?,
            val exception: HRException,
            val reportType: ReportType?) : ReportsViewState()

    data class JobTitlesReportObtained(
            override val reports: ReportsModel?,
            val model: JobTitleReportsModel) : ReportsViewState()

    data class AbsencesObtained(
            override val reports: ReportsModel?,
            val model: AbsencesReportsModel) : ReportsViewState()

    /**
     * Keeps the current reports, so an Empty state reached after ReportsObtained still holds them.
     */
    fun toEmpty(): Empty = Empty(reports)

    fun toLoading(): Loading = Loading(reports)

    /**
     * Unlike the other transitions, this ignores the current reports and stores the argument, so
     * passing null clears them for every later state.
     */
    fun toReportsObtained(reports: ReportsModel?): ReportsObtained {
        return ReportsObtained(reports)
    }

    fun toEmployeeCountObtained(model: EmployeeCountDataModel): EmployeeCountObtained {
        return EmployeeCountObtained(reports, model)
    }

    fun toSpecificErrorObtained(errorBundle: ErrorBundle): SpecificErrorObtained {
        return SpecificErrorObtained(reports, errorBundle)
    }

    /**
     * reportType defaults to null when the error is not tied to one report type.
     */
    fun toErrorReceived(exception: HRException, reportType: ReportType? = null): ErrorReceived {
        return ErrorReceived(reports, exception, reportType)
    }

    fun toJobTitlesReportObtained(model: JobTitleReportsModel): JobTitlesReportObtained {
        return JobTitlesReportObtained(reports, model)
    }

    fun toAbsencesObtained(model: AbsencesReportsModel): AbsencesObtained {
        return AbsencesObtained(reports, model)
    }
}
