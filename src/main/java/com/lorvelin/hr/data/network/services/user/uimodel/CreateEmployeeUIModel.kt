/*
 * Sorts employees into three lists: saved, already saved and not saved.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class CreateEmployeeUIModel(
    val savedEmployees: List<EmployeeModel>,
    val alreadySavedEmployees: List<EmployeeModel>,
    val notSavedEmployees: List<EmployeeModel>,
)
