/*
 * Fetches an employee's upcoming time off by forwarding the call to the data source and returning
 * its Either result unchanged. The employee UUID may be null and is passed on as it is.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import javax.inject.Inject

class UpcomingTimeOffInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    suspend fun getUpcomingTimeOff(employeeUuid: String?): Either<HRException, UpcomingTimeOffModel> = dataSource.getUpcomingTimeOff(employeeUuid)
}
