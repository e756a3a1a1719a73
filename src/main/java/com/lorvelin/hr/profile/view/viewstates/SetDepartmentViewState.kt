/*
 * Sealed hierarchy of states for a department-selection screen, so a when over it can cover every
 * case: lists of department UI models, a saved employee job record, errors, and the payload-free
 * Loading and Empty objects.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.profile.model.SetDepartmentUiModel

sealed class SetDepartmentViewState {
    data class DepartmentsReceived(val models: List<SetDepartmentUiModel>) : SetDepartmentViewState()
    data class ErrorReceived(val error: HRException) : SetDepartmentViewState()
    data class DepartmentsFiltered(val model: List<SetDepartmentUiModel>) : SetDepartmentViewState()
    data class DepartmentSaved(val model: EmployeeJobRelatedDataModel) : SetDepartmentViewState()
    /**
     * Besides the error, keeps the DepartmentModel that was sent so it stays available with the
     * failure, plus a flag that separates the department-exists case from other errors.
     */
    data class AddDepartmentException(val error: HRException, val requestData: DepartmentModel, val isDepartmentExistError: Boolean) : SetDepartmentViewState()
    data class DepartmentAdded(val models: List<SetDepartmentUiModel>) : SetDepartmentViewState()
    object Loading : SetDepartmentViewState()
    object Empty : SetDepartmentViewState()
}
