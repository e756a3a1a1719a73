/*
 * Gson model of one entry in the remaining-days report, pairing an employee's details with that
 * employee's time-off balance; either may be null.
 */
package com.lorvelin.hr.data.network.services.report.response.remainingdays

import com.lorvelin.hr.data.network.services.user.response.EmployeeDetailsResponse
import com.google.gson.annotations.SerializedName

data class RemainingDaysContentResponse(
    @SerializedName("employee")
    val employee: EmployeeDetailsResponse? = null,
    @SerializedName("timeOffBalance")
    val timeOffBalanceResponse: TimeOffBalanceResponse? = null
)
