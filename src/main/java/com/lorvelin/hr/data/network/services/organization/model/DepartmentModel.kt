/*
 * Pairs a department uuid with its name, both defaulting to empty strings.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class DepartmentModel(
    val departmentUuid: String = "",
    val departmentName: String = "",
)
