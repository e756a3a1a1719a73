/*
 * Sends a role change for the profile's employee through updateRoleInteractor, then handles the
 * outcome.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.user.request.OldEmployeeRoleRequest
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest

private suspend fun ProfileViewModel.updateRole(newRole: Role) {
    // Pairs the new role with the employee's uuid and current role.
    val request = UpdateRoleRequest(
        newRole,
        listOf(OldEmployeeRoleRequest(profileModel.employeeUuid, profileModel.role))
    )
    // Both branches receive newRole; the left branch also gets its value.
    updateRoleInteractor.updateRole(request).either(
        fnL = {
            handleUpdateRoleException(it, newRole)
        },
        fnR = {
            handleRoleUpdated(newRole)
        }
    )
}
