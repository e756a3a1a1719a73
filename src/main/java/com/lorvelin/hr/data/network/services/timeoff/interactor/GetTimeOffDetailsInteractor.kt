/*
 * Loads the details of one time-off request through the data source, passing the request uuid and
 * two boolean flags through unchanged and returning the data source's Either as is.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsModel
import javax.inject.Inject

class GetTimeOffDetailsInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {

    /**
     * The flags go on in the same order the data source takes them, so swapping dailyBreakdown and
     * whoIsOut would still compile but change the request.
     */
    suspend fun execute(
        requestUuid: String?,
        dailyBreakdown: Boolean,
        whoIsOut: Boolean
    ): Either<HRException, TimeOffRequestDetailsModel> =
        dataSource.getTimeOffDetails(requestUuid, dailyBreakdown, whoIsOut)

}
