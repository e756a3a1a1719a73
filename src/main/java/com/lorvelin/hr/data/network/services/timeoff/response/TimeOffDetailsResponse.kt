/*
 * Holds the details of one time-off request as Gson reads them from JSON, with each JSON key bound
 * to its property by the SerializedName annotation.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and callers must check each one before use.
 */
data class TimeOffDetailsResponse(
        @SerializedName("dateRange")
        val dateRange: DateRangeResponse? = null,
        @SerializedName("requestUuid")
        val requestUuid: String? = null,
        @SerializedName("requestType")
        val requestType: RequestType? = null,
        @SerializedName("requestedOn")
        val requestedOn: Date? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("companyTimeOffType")
        val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
        @SerializedName("status")
        val status: RequestStatus? = null
)
