/*
 * Gson model of one absence: its date range, company time-off type, request UUID and amount.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.absences

import com.lorvelin.hr.data.network.services.timeoff.response.DateRangeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * amount is a nullable Float, so fractional values parse, and a missing key leaves it null rather
 * than zero.
 */
data class AbsencesTimeOffDetailsResponse(
    @SerializedName("dateRange")
    val dateRange: DateRangeResponse? = null,
    @SerializedName("companyTimeOffType")
    val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
    @SerializedName("requestUuid")
    val requestUuid: String? = null,
    @SerializedName("amount")
    val amount: Float? = null
)
