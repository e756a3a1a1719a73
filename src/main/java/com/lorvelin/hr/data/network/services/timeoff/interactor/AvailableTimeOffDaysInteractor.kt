/*
 * Passes a request for an employee's available time-off days to the injected data source and
 * returns the Either it produces, with no mapping added here.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import javax.inject.Inject

class AvailableTimeOffDaysInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    /**
     * A null uuid is not checked here and is forwarded as is.
     */
    suspend fun getAvailableTimeOffDays(employeeUuid: String?):
            Either<HRException, AvailableTimeOffDaysModel> =
        dataSource.getAvailableTimeOffDays(employeeUuid)
}
