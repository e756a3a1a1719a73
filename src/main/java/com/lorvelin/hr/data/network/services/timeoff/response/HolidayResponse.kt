/*
 * Pairs a holiday's name with its date range; either is null if the JSON lacks it.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class HolidayResponse(
        @SerializedName("holidayName") val holidayName: String? = null,
        @SerializedName("dateRange") val dateRange: DateRangeResponse? = null
)
