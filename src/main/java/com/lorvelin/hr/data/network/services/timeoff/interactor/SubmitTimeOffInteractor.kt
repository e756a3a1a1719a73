/*
 * Submits a time-off request through the data source, which yields Unit on the result side and an
 * HRException on the error side.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.request.SubmitTimeOffRequest
import javax.inject.Inject

class SubmitTimeOffInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    /**
     * A null request object is not rejected here and is forwarded as is.
     */
    suspend fun execute(submitTimeOffRequest: SubmitTimeOffRequest?):
            Either<HRException, Unit> =
        dataSource.submitTimeOff(submitTimeOffRequest)
}
