/*
 * The absences screen is either untouched, loading, or showing an annual or all-time report chart.
 */
package com.lorvelin.hr.admin.absencesreport.viewstate

import com.lorvelin.hr.admin.employeecount.model.ChartModel

sealed class AbsencesViewState {
    object Default : AbsencesViewState()
    object Loading : AbsencesViewState()
    data class AnnualReportObtained(val model: ChartModel) : AbsencesViewState()
    data class AllTimeReportObtained(val model: ChartModel) : AbsencesViewState()
}
