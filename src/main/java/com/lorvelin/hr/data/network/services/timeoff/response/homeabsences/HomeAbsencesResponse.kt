/*
 * Gson-mapped body holding a list of absence details and a separate total count, both null when
 * their keys are missing.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.homeabsences

import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesDetailsResponse
import com.google.gson.annotations.SerializedName

data class HomeAbsencesResponse(
    @SerializedName("absences")
    val absences: List<AbsencesDetailsResponse>? = null,
    @SerializedName("total")
    val total: Int? = null
)
