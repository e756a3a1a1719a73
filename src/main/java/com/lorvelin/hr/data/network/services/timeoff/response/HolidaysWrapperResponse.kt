/*
 * Wraps the holiday list found under the JSON key holidays.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class HolidaysWrapperResponse(
    @SerializedName("holidays") val holidays: List<HolidayResponse>? = null
)
