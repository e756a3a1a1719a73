/*
 * Groups a time-off request's employee, requester, approvers, details and who-is-out data into one
 * object that Gson reads from JSON, nesting the other response types.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key whoIsOut binds to the whoIsOutResponse property, and approvers is null rather than
 * empty when its key is missing.
 */
data class TimeOffRequestResponse(
        @SerializedName("employee")
        val employee: TimeOffEmployeeResponse? = null,
        @SerializedName("requestedBy")
        val requestedBy: TimeOffEmployeeResponse? = null,
        @SerializedName("approvers")
        val approvers: List<ApproverResponse>? = null,
        @SerializedName("timeOffDetails")
        val timeOffDetails: TimeOffDetailsResponse? = null,
        @SerializedName("whoIsOut")
        val whoIsOutResponse: WhoIsOutResponse? = null
)
