/*
 * Gson model joining one absence's employee with its time-off details; either part stays null when
 * its JSON key is absent.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.absences

import com.google.gson.annotations.SerializedName

data class AbsencesDetailsResponse(
    @SerializedName("employee")
    val employee: AbsencesEmployeeResponse? = null,
    @SerializedName("timeOffDetails")
    val timeOffDetails: AbsencesTimeOffDetailsResponse? = null
)
