/*
 * Removes an employee's profile image by passing the uuid to the user data source and returning
 * its Either result as it comes back.
 */
package com.lorvelin.hr.profile.interactor.profile

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource

import javax.inject.Inject

class RemoveUserImageInteractor @Inject constructor(
    private val dataSource: UserDataSource,
) {
    suspend fun removeUserImage(employeeUuid: String): Either<HRException, Unit> =
        dataSource.removeUserImage(employeeUuid)
}
