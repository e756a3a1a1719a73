/*
 * Gson model of one absences report: a date string, its per-type summaries and a float count of
 * other unit days.
 */
package com.lorvelin.hr.data.network.services.report.response.absencesreport

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbsencesReportResponse(
     @SerializedName("date") val date: String? = null,
     @SerializedName("summaries") val summaries: List<AbsencesSummaryResponse>? = null,
     @SerializedName("otherUnitDays") val otherUnitDays : Float? = null
)
