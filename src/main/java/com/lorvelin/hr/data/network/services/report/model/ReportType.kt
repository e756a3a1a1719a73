/*
 * Lists the report kinds that ReportModel maps to title and description strings.
 */
package com.lorvelin.hr.data.network.services.report.model

enum class ReportType {
    EMPLOYEE_COUNT_REPORT,
    JOB_TITLE_REPORT,
    REMAINING_DAYS_REPORT,
    ABSENCES_REPORT,
    UNKNOWN
}
