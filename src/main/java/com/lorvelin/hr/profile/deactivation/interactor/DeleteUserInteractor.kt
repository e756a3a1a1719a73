/*
 * Passes an employee identifier to the dispatch data source for deletion and returns its Either
 * result, a failure or Unit, as is.
 */
package com.lorvelin.hr.profile.deactivation.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import javax.inject.Inject

class DeleteUserInteractor @Inject constructor(
    private val dataSource: DispatchDataSource
) {
    suspend fun deleteUser(employeeUUID: String): Either<HRException, Unit> {
        return dataSource.deleteUser(employeeUUID)
    }
}
