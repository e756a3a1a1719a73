/*
 * Gson wrapper for the reports array of absence reports, null if the key is missing.
 */
package com.lorvelin.hr.data.network.services.report.response.absencesreport

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbsencesReportsResponse(
    @SerializedName("reports") val reports: List<AbsencesReportResponse>? = null

)
