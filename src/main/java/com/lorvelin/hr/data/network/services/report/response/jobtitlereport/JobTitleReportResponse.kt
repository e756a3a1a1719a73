/*
 * Gson model of one job title and its integer total, both null when missing from the JSON.
 */
package com.lorvelin.hr.data.network.services.report.response.jobtitlereport

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobTitleReportResponse(
     @SerializedName("jobTitle") val jobTitle: String? = null,
     @SerializedName("total") val total: Int? = null
)
