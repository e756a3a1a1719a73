/*
 * Gson maps the upcomingRequests and total JSON keys onto this response model, whose fields are
 * all nullable and default to null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class UpcomingTimeOffResponse(
    @SerializedName("upcomingRequests")
    val upcomingRequests: List<TimeOffResponse>? = null,
    @SerializedName("total")
    val total: Int? = null
)
