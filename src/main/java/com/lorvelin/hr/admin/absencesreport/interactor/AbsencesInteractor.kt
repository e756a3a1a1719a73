/*
 * Fetches the absences report from ReportDataSource as either an HRException or an
 * AbsencesReportsModel.
 */
package com.lorvelin.hr.admin.absencesreport.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import javax.inject.Inject

class AbsencesInteractor @Inject constructor(private val dataSource: ReportDataSource) {
    /**
     * Takes no arguments and returns the data source's result unchanged, with no mapping.
     */
    suspend operator fun invoke(
    ): Either<HRException, AbsencesReportsModel> = dataSource.getAbsencesReport()
}
