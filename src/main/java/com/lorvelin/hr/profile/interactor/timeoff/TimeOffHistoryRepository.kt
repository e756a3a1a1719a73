/*
 * Forwards time-off history requests to the data source, either for all of an employee's time off
 * or for one company time-off type. The Either result comes back unchanged, with no caching or
 * mapping in between.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.HistoryModel
import javax.inject.Inject

class TimeOffHistoryRepository @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    suspend fun getTimeOffHistory(employeeUuid: String): Either<HRException, HistoryModel> = dataSource.getTimeOffHistory(employeeUuid)
    suspend fun getTimeOffTypeHistory(employeeUuid: String, companyTimeOffTypeUuid: String): Either<HRException, HistoryModel> = dataSource.getTimeOffTypeHistory(employeeUuid, companyTimeOffTypeUuid)
}
