/*
 * One pageable row pairing an employee with their time-off balance; both diff checks use
 * data-class equality, so any changed field makes the rows differ.
 */
package com.lorvelin.hr.data.network.services.report.model.remainingdays

import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsModel

data class RemainingDaysContentModel(
    val employee: EmployeeDetailsModel,
    val timeOffBalanceModel: TimeOffBalanceModel
) : PageableAdapter.DiffItem {
    override fun <T> hasSameContents(item: T): Boolean {
        return this == item
    }

    override fun <T> isSame(item: T): Boolean = this == item
}
