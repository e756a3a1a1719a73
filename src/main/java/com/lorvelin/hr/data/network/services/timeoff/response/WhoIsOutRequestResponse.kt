/*
 * Gson model pairing an employee with the time-off details of one request.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesTimeOffDetailsResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key employee fills the field employeeResponse, so the Kotlin name differs from the wire
 * name.
 */
data class WhoIsOutRequestResponse(
    @SerializedName("employee")
    val employeeResponse: TimeOffEmployeeResponse? = null,
    @SerializedName("timeOffDetails")
    val timeOffDetails: AbsencesTimeOffDetailsResponse? = null
)
