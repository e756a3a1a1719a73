/*
 * Sends an employee's time-off correction-in-units update to the time-off data source and returns
 * its Either result as it comes back.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits.CorrectionInUnitsModel
import com.lorvelin.hr.data.network.services.timeoff.request.CorrectionInUnitsRequest

import javax.inject.Inject

class CorrectionInUnitsInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource,
) {
    /**
     * Both arguments are nullable and reach the data source as they are, with no null check or
     * validation here.
     */
    suspend fun updateCorrectionInUnits(
        request: CorrectionInUnitsRequest?,
        employeeUuid: String?
    ): Either<HRException, CorrectionInUnitsModel> =
        dataSource.updateCorrectionInUnits(request, employeeUuid)
}
