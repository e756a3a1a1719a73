/*
 * Gives one newRole to many employees, each entry also carrying that employee's old role.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.core.ui.model.Role

data class UpdateRoleRequest(
    val newRole: Role = Role.UNKNOWN,
    val employees: List<OldEmployeeRoleRequest>
)
