/*
 * Passes a celebrations request straight to the injected ReportDataSource and returns its Either
 * unchanged, with no mapping, caching or retry in between.
 */
package com.lorvelin.hr.data.network.services.report.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.request.GetCelebrationsRequest

import javax.inject.Inject

class CelebrationsInteractor @Inject constructor(
    private val dataSource: ReportDataSource
) {
    /**
     * This suspends for as long as the data source call does, so callers must run it from a
     * coroutine.
     */
    suspend fun getCelebrations(getCelebrationsRequest: GetCelebrationsRequest): Either<HRException, CelebrationsModel> = dataSource.getCelebrations(
        getCelebrationsRequest
    )
}
