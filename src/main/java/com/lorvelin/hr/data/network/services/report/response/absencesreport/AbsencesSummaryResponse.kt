/*
 * Gson model pairing a company time-off type name with its float amount; either is null when
 * missing.
 */
package com.lorvelin.hr.data.network.services.report.response.absencesreport

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbsencesSummaryResponse(
      @SerializedName("companyTimeOffTypeName") val companyTimeOffTypeName : String? = null,
      @SerializedName("amount") val amount : Float? = null
)
