/*
 * Holds one department choice, whose mutable isSelected flag marks the picked entry.
 */
package com.lorvelin.hr.profile.model

data class SetDepartmentUiModel(
    val departmentName: String,
    val departmentUuid: String,
    var isSelected: Boolean = false
)
