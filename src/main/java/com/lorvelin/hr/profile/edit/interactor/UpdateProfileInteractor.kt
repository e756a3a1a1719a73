/*
 * Sends a profile update through the dispatch data source. On success, it caches the returned
 * name, job title and picture locally, but only when the updated employee's UUID matches the
 * stored one. The data-source result is returned unchanged, whether or not anything was saved.
 */
package com.lorvelin.hr.profile.edit.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import javax.inject.Inject

class UpdateProfileInteractor @Inject constructor(
    private val dataSource: DispatchDataSource,
    private val userStorageManager: UserStorageManager
) {

    suspend fun updateProfile(
        employeeUuid: String,
        request: UpdateProfileRequest
    ): Either<HRException, ProfileModel> {
        val either = dataSource.updateProfile(employeeUuid, request)
        if (either.isResult()) {
            val storedEmployeeUuid = userStorageManager.getEmployeeUuid()
            // Edits to a different employee leave the stored employee data untouched.
            if (storedEmployeeUuid == employeeUuid) {
                saveEmployee(either.result())
            }
        }
        return either
    }

    private suspend fun saveEmployee(profileModel: ProfileModel) {
        with(profileModel) {
            // Only these four profile fields are stored; other ProfileModel data is not persisted
            // here.
            userStorageManager.saveEmployee(
                EmployeeDataStoreModel(
                    firstName = firstName,
                    lastName = lastName,
                    jobTitle = jobTitle,
                    picture = picture
                )
            )
        }
    }
}
