/*
 * Use case that fetches job title reports by delegating to ReportDataSource and passing its Either
 * result through unchanged.
 */
package com.lorvelin.hr.admin.jobtitlereport.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import javax.inject.Inject

class JobTitleReportInteractor @Inject constructor(private val reportDataSource: ReportDataSource) {
    /**
     * Being an operator invoke, callers write interactor() from a coroutine; errors arrive as
     * Left, not exceptions.
     */
    suspend operator fun invoke(): Either<HRException, JobTitleReportsModel> {
        return reportDataSource.getJobTitleReports()
    }
}
