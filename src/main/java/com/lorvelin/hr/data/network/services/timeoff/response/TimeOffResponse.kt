/*
 * Gives a shorter view of a time-off request than TimeOffDetailsResponse, with the same keys
 * except requestType and requestedOn, as read by Gson from JSON.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so JSON that lacks a key still produces an object, with that
 * property left null.
 */
data class TimeOffResponse(
        @SerializedName("requestUuid")
        val requestUuid: String? = null,
        @SerializedName("dateRange")
        val dateRange: DateRangeResponse? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("companyTimeOffType")
        val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
        @SerializedName("status")
        val status: RequestStatus? = null
)
