/*
 * Fetches holidays for an employee from the data source and rebuilds the returned Either branch by
 * branch.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import javax.inject.Inject

class GetHolidaysInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    suspend fun execute(
        employeeUuid: String?
    ): Either<HRException, HolidaysWrapperModel> =
        dataSource.getHolidays(employeeUuid).let {
            // When isResult() is false the error side is read, so each outcome is copied into a
            // fresh Either.Result or Either.Error of the declared type.
            if (it.isResult()) Either.Result(it.result()) else Either.Error(it.error())
        }
}
