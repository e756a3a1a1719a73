/*
 * Gson-mapped counts of scheduled time-off days; every field is nullable and defaults to null, so
 * keys missing from the response stay null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays

import com.google.gson.annotations.SerializedName

data class ScheduledDaysResponse(
    @SerializedName("employeesAmountInUnit")
    val employeesAmountInUnit: Float? = null,
    @SerializedName("correctionInUnit")
    val correctionInUnit: Float? = null,
    @SerializedName("available")
    val available: Double? = null,
    @SerializedName("approved")
    val approved: Float? = null,
    @SerializedName("pending")
    val pending: Float? = null
)
