/*
 * Kinds of report warning; ReportWarningModel parcels each one by its name.
 */
package com.lorvelin.hr.data.network.services.report.model.chart

enum class WarningType {
    NO_HIRE_DATE_WARNING,
    NO_JOB_TITLE_WARNING,
    NO_GENDER_WARNING,
    UNKNOWN
}
