/*
 * Gathers one time-off request's id, employee, dates, amount, type, status, request kind and
 * who-is-out data into a single record.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType

/**
 * Icon falls back to UNKNOWN when not given, but the mapper in ReviewRequestModelKt always sets
 * it.
 */
data class ReviewRequestModel(
    val requestUuid: String,
    val employee: TimeOffEmployeeModel,
    val dateRange: DateRangeModel,
    val amount: Double,
    val timeOffType: CompanyTimeOffTypeModel,
    val status: RequestStatus,
    val whoIsOut: WhoIsOutModel,
    val icon: TimeOffTypeIcon = TimeOffTypeIcon.UNKNOWN,
    val requestType: RequestType
)
