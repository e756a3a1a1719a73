/*
 * Asks the report data source about an app version and returns its Either result untouched.
 */
package com.lorvelin.hr.data.network.services.report.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel

import javax.inject.Inject

class SupportedVersionInteractor @Inject constructor(
    private val dataSource: ReportDataSource
) {
    /**
     * The version string is passed on as given, with no format check, so an empty string is sent
     * too.
     */
    suspend fun getSupportedVersion(
        currentVersion: String
    ): Either<HRException, SupportedVersionModel> = dataSource.getSupportedVersion(
        currentVersion
    )
}
