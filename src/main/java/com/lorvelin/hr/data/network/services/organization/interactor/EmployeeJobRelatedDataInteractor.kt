/*
 * Forwards employee job data updates to OrganizationDataSource. When the update succeeds for the
 * employee whose uuid is stored locally, it also writes the returned job title into
 * UserStorageManager. The caller always receives the data source's result, whether or not the
 * local save ran.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel

import javax.inject.Inject

class EmployeeJobRelatedDataInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource,
    private val userStorageManager: UserStorageManager
) {

    /**
     * also returns the same result object, so the local save finishes before the caller gets it
     * and leaves the returned value as the data source produced it.
     */
    suspend fun updateEmployeeJobRelatedData(employeeJobRelatedDataRequest: UpdateEmployeeJobRelatedDataRequest) =
        dataSource.updateEmployeeJobRelatedData(employeeJobRelatedDataRequest).also {
            // Keep the stored job title in sync when the signed-in employee was updated
            if (it.isResult() && employeeJobRelatedDataRequest.companyEmployeeUuid == userStorageManager.getCompanyEmployeeUuid()) {
                saveEmployee(it.result())
            }
        }

    /**
     * Builds the stored model from jobTitle alone; no other field of the response is copied.
     */
    private suspend fun saveEmployee(employeeJobRelatedDataModel: EmployeeJobRelatedDataModel) {
        userStorageManager.saveEmployee(
            EmployeeDataStoreModel(
                jobTitle = employeeJobRelatedDataModel.jobTitle
            )
        )
    }
}
