/*
 * Sends a time-off request status change through the injected data source and returns its Either,
 * where Unit on the result side carries no payload.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.request.ChangeRequestStatusRequest
import javax.inject.Inject

class ChangeRequestStatusInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    /**
     * A null request is forwarded without any check.
     */
    suspend fun execute(request: ChangeRequestStatusRequest?): Either<HRException, Unit> =
        dataSource.changeRequestStatus(request)
}
