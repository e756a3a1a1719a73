/*
 * Fetches the current user's profile and, unless the caller opts out, caches its name, job title
 * and picture in local storage before returning the result unchanged.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel

import javax.inject.Inject

class MyProfileInteractor @Inject constructor(
    private val dataSource: UserDataSource,
    private val userStorageManager: UserStorageManager
) {

    suspend fun getMyProfile(saveEmployee: Boolean = true): Either<HRException, ProfileModel> {
        val response = dataSource.getMyProfile()
        // Storage is written only on success and only when saveEmployee is true. A failed fetch
        // leaves the previously saved employee untouched.
        if (response.isResult() && saveEmployee) {
            saveEmployee(response.result())
        }
        return response
    }

    /**
     * Only four profile fields are kept, and the rest of ProfileModel is not persisted.
     */
    private suspend fun saveEmployee(profileModel: ProfileModel) {
        userStorageManager.saveEmployee(
            EmployeeDataStoreModel(
                firstName = profileModel.firstName,
                lastName = profileModel.lastName,
                jobTitle = profileModel.jobTitle,
                picture = profileModel.picture
            )
        )
    }
}
