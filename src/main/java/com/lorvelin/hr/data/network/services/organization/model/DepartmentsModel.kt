/*
 * Wraps a list of departments as a single value with no other fields.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class DepartmentsModel(
    val departments: List<DepartmentModel>
)
