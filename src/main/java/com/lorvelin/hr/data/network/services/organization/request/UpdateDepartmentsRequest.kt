/*
 * Names a department; the uuid defaults to null, the name must be given.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class UpdateDepartmentsRequest(
    val departmentUuid: String? = null,
    val departmentName: String
)
