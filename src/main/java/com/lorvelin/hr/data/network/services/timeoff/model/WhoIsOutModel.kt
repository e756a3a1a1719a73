/*
 * Lists employees who are out along with a total; the defaults give an empty result.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class WhoIsOutModel(
    val employees: List<TimeOffEmployeeModel> = emptyList(),
    val total: Int = 0
)
