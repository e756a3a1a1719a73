/*
 * Holds one time-off request's details: its id, request kind, date range, submission date, amount,
 * time-off type and status.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import java.util.Date

data class TimeOffDetailsModel(
    val dateRange: DateRangeModel,
    val requestUuid: String,
    val requestType: RequestType,
    val requestedOn: Date,
    val amount: Double,
    val timeOffType: CompanyTimeOffTypeModel,
    val status: RequestStatus
)
