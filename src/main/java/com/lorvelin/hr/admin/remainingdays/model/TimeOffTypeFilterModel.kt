/*
 * Holds one time-off type filter option, with a mutable selection that starts off.
 */
package com.lorvelin.hr.admin.remainingdays.model

data class TimeOffTypeFilterModel(
    val timeOffTypeName: String,
    val timeOffTypeCompanyUuid: String,
    var isSelected: Boolean = false
)
