package com.lorvelin.hr.profile.interactor.profile

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

import javax.inject.Inject

class UserProfileInteractor @Inject constructor(
    private val dataSource: UserDataSource
) {

    /**
     * Forwards the uuid as is; the ProfileModel or HRException comes straight from the data
     * source.
     */
    suspend fun getUserProfile(employeeUuid: String): Either<HRException, ProfileModel> =
        dataSource.getUserProfile(employeeUuid)
}
