/*
 * Lists the roles a user can be switched to, each with Int title, description and icon values.
 * getOtherRoles offers every choice except the role already held.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.people.R

enum class RoleItemModel(
    val role: Role,
    val title: Int,
    val description: Int,
    val icon: Int
) {
    ADMINISTRATOR(
        role = Role.ROLE_ADMIN,
        title = R.string.android_set_as_administrator,
        description = R.string.android_set_as_administrator_description,
        icon = R.drawable.ic_star_small
    ),
    EMPLOYEE(
        role = Role.ROLE_EMPLOYEE,
        title = R.string.android_set_as_employee,
        description = R.string.android_set_as_employee_description,
        icon = R.drawable.ic_star_small
    );

    companion object {
        /**
         * Filters all entries in declaration order. ROLE_ADMIN yields only EMPLOYEE, and a role
         * that matches no entry yields both.
         */
        fun getOtherRoles(role: Role) = values().toList().filter { it.role != role }
    }
}
