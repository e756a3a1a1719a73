/*
 * Fetches the reports by suspending on the report data source. The source's Either is returned
 * unchanged: an HRException on failure or the ReportsModel on success.
 */
package com.lorvelin.hr.admin.reports.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.ReportsModel
import javax.inject.Inject

class GetReportsInteractor @Inject constructor(
    private val reportDataSource: ReportDataSource
) {
    suspend operator fun invoke(): Either<HRException, ReportsModel> = reportDataSource.getReports()
}
