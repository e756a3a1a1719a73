package com.lorvelin.hr.profile.interactor.profile

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest

import javax.inject.Inject

class UpdateRoleInteractor @Inject constructor(
    private val dataSource: UserDataSource,
) {
    /**
     * The request goes to the data source unchanged; no validation or mapping happens here.
     */
    suspend fun updateRole(updateRoleRequest: UpdateRoleRequest): Either<HRException, Unit> =
        dataSource.updateRole(updateRoleRequest)
}
