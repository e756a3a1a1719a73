/*
 * Groups time-off entries into current-year and previous-year lists; either list is null when the
 * JSON omits it.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("currentYear") val currentYear: List<TimeOffResponse>? = null,
    @SerializedName("previousYear") val previousYear: List<TimeOffResponse>? = null
)
