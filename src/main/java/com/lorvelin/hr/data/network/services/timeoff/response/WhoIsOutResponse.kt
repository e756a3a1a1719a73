/*
 * Gson model holding a list of time-off employee entries and a separate integer total.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class WhoIsOutResponse(
    @SerializedName("employees")
    val employees: List<TimeOffEmployeeResponse>? = null,
    @SerializedName("total")
    val total: Int? = null
)
