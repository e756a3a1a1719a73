/*
 * Gson-mapped response carrying a date, a list of absence detail entries and a total; each field
 * stays null when its JSON key is missing.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.absences

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AbsencesTimeOffResponse(
        @SerializedName("date")
        val date: Date? = null,
        @SerializedName("absencesDetails")
        val absencesDetails: List<AbsencesDetailsResponse>? = null,
        @SerializedName("total")
        val total: Int? = null

)
