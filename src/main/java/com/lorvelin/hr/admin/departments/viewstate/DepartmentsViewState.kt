/*
 * Models each state of the departments screen as a sealed hierarchy, so a when over it can be
 * exhaustive. Loading and Empty carry no data, and the four list states each carry the departments
 * to show.
 */
package com.lorvelin.hr.admin.departments.viewstate

import com.lorvelin.hr.admin.departments.model.DepartmentsErrorType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel

sealed class DepartmentsViewState {

    object Loading : DepartmentsViewState()
    data class DepartmentsReceived(val departments: List<DepartmentModel>) : DepartmentsViewState()
    data class DepartmentsFiltered(val departments: List<DepartmentModel>) : DepartmentsViewState()
    data class DepartmentAdded(val departments: List<DepartmentModel>) : DepartmentsViewState()
    data class DepartmentUpdated(val departments: List<DepartmentModel>) : DepartmentsViewState()

    object Empty : DepartmentsViewState()
    /**
     * The error state keeps the department sent with the failed request next to its exception.
     */
    data class ErrorReceived(
        var errorType: DepartmentsErrorType,
        val requestData: DepartmentModel,
        val exception: HRException
    ) : DepartmentsViewState()
}
