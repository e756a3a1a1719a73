/*
 * Pairs an employee uuid with their previous role, one entry of UpdateRoleRequest.employees.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.core.ui.model.Role

data class OldEmployeeRoleRequest(
    val employeeUuid: String = "",
    val oldRole: Role = Role.UNKNOWN
)
