/*
 * Pairs a report kind with its total and maps that kind to string resource ids for the report's
 * title and description.
 */
package com.lorvelin.hr.data.network.services.report.model

import com.lorvelin.hr.data.network.R

data class ReportModel(
    val name: ReportType,
    val total: Int
) {

    /**
     * UNKNOWN falls back to the employee count title.
     */
    val title: Int
        get() = when (name) {
            ReportType.EMPLOYEE_COUNT_REPORT -> R.string.android_reports_employeeCount
            ReportType.JOB_TITLE_REPORT -> R.string.andorid_reports_jobPosition
            ReportType.REMAINING_DAYS_REPORT -> R.string.android_reports_remainingDays
            ReportType.ABSENCES_REPORT -> R.string.android_reports_absences
            ReportType.UNKNOWN -> R.string.android_reports_employeeCount
        }

    /**
     * Each of the four named kinds maps to its own description resource.
     */
    val desc: Int
        get() = when (name) {
            ReportType.EMPLOYEE_COUNT_REPORT -> R.string.andorid_reports_employeeCount_description
            ReportType.JOB_TITLE_REPORT -> R.string.andorid_reports_jobPosition_description
            ReportType.REMAINING_DAYS_REPORT -> R.string.andorid_reports_remainingDays_description
            ReportType.ABSENCES_REPORT -> R.string.android_reports_absences_description
            ReportType.UNKNOWN -> R.string.android_reports_employeeCount
        }

    /**
     * True only for a total of exactly one, so a total of 0 or 2 gives false.
     */
    val hasOne: Boolean
        get() = total == 1
}
