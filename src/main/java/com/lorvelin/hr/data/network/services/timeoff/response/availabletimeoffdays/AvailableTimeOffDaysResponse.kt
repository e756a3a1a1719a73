/*
 * Gson response that wraps an employee's time-off type entries together with a total count.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays

import com.google.gson.annotations.SerializedName

/**
 * The policies list defaults to empty when the JSON key is missing, so callers can iterate without
 * a null check.
 */
data class AvailableTimeOffDaysResponse(
    @SerializedName("employeeTimeOffPolicies")
    val employeeTimeOffPolicies: List<EmployeeTimeOffTypeAndPoliciesResponse> = listOf(),
    @SerializedName("total")
    val total: Int? = null
)
