/*
 * Gson fills this class from the JSON for one time-off request: the employee, the requester, the
 * approvers, the full details, the allowed actions and who else is out. Every property is nullable
 * and defaults to null when its key is absent.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffEmployeeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.WhoIsOutRequestResponse
import com.google.gson.annotations.SerializedName

/**
 * The property whoIsOutResponse reads the JSON key "whoIsOut", not a key with its own name.
 */
data class TimeOffRequestDetailsResponse(
    @SerializedName("employee")
    val employee: TimeOffEmployeeResponse? = null,
    @SerializedName("requestedBy")
    val requestedBy: TimeOffEmployeeResponse? = null,
    @SerializedName("approvers")
    val approvers: List<ApproverResponse>? = null,
    @SerializedName("timeOffDetails")
    val timeOffDetails: TimeOffFullDetailsResponse? = null,
    @SerializedName("actions")
    val actions: TimeOffDetailsActionsResponse? = null,
    @SerializedName("whoIsOut")
    val whoIsOutResponse: List<WhoIsOutRequestResponse>? = null
)
