/*
 * Describes one time-off request: its id, the dates it covers, the amount, its type and its
 * current status.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus

data class TimeOffModel(
    val requestUuid: String,
    val dateRange: DateRangeModel,
    val amount: Double,
    val timeOffTypeModel: CompanyTimeOffTypeModel,
    val status: RequestStatus
)
