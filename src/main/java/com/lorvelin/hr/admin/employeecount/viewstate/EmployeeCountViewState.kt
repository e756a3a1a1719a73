/*
 * Sealed set of states for the employee count screen: idle, loading, one state for each kind of
 * loaded data, or a failure carrying an HRException.
 */
package com.lorvelin.hr.admin.employeecount.viewstate

import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel

sealed class EmployeeCountViewState {
    object Processing : EmployeeCountViewState()
    object Default : EmployeeCountViewState()
    data class EmployeeDataObtained(val data: EmployeeCountDataModel) : EmployeeCountViewState()
    /**
     * Yearly and annual results both carry a ChartModel, so only the subclass tells them apart
     * when matching.
     */
    data class YearlyDataObtained(val data: ChartModel) : EmployeeCountViewState()
    data class AnnualDataObtained(val data: ChartModel) : EmployeeCountViewState()
    data class ExceptionOccurred(val hrException: HRException) : EmployeeCountViewState()
}
