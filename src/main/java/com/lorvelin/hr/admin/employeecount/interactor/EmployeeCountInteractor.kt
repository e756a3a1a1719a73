/*
 * Fetches employee-count data by delegating to ReportDataSource.getEmployeeCount and returns its
 * result unchanged: either an HRException or an EmployeeCountDataModel, with no mapping or retry
 * here.
 */
package com.lorvelin.hr.admin.employeecount.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel

import javax.inject.Inject

class EmployeeCountInteractor @Inject constructor(
    private val reportDataSource: ReportDataSource
) {

    suspend operator fun invoke(): Either<HRException, EmployeeCountDataModel> = reportDataSource.getEmployeeCount()
}
