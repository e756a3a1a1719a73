/*
 * Outcomes of an employee-creation request, with Empty meaning no result yet. Both success
 * variants carry the same model and differ only by their type.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.CreateEmployeeUIModel

sealed class CreateEmployeeState {
    object Empty : CreateEmployeeState()
    data class ErrorReceived(val error: HRException) : CreateEmployeeState()
    data class Success(val createdEmployee: CreateEmployeeUIModel) : CreateEmployeeState()
    data class SuccessNewEmployee(val createdEmployee: CreateEmployeeUIModel) : CreateEmployeeState()
}
