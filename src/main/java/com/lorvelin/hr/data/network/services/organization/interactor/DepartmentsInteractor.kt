/*
 * Wraps the department create, read, edit and delete calls of OrganizationDataSource, forwarding
 * each argument and returning the data source's result unchanged; it keeps no state of its own.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.request.UpdateDepartmentsRequest

import javax.inject.Inject

class DepartmentsInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    suspend fun getDepartments() = dataSource.getDepartments()
    /**
     * Create and edit take the same request type, and which operation runs depends only on the
     * method called.
     */
    suspend fun createDepartment(updateDepartmentRequest: UpdateDepartmentsRequest) =
        dataSource.createDepartment(updateDepartmentRequest)

    suspend fun editDepartment(updateDepartmentRequest: UpdateDepartmentsRequest) =
        dataSource.editDepartment(updateDepartmentRequest)

    suspend fun deleteDepartment(departmentUuid: String) =
        dataSource.deleteDepartment(departmentUuid)
}
