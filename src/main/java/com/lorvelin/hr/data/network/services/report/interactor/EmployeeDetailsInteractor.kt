/*
 * Forwards an employee details request to the report data source and returns its Either unchanged.
 * The request and list model types come from the user service package, but the call itself goes
 * through ReportDataSource.
 */
package com.lorvelin.hr.data.network.services.report.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel

import javax.inject.Inject

class EmployeeDetailsInteractor @Inject constructor(
    private val dataSource: ReportDataSource
) {
    suspend fun getEmployeeDetails(
        employeeDetailsRequest: EmployeeDetailsRequest
    ): Either<HRException, EmployeeDetailsListModel> = dataSource.getEmployeeDetails(employeeDetailsRequest)
}
