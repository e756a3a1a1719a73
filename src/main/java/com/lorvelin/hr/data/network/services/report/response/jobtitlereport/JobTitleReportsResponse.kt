/*
 * Gson wrapper for a list of job title reports plus the report warnings.
 */
package com.lorvelin.hr.data.network.services.report.response.jobtitlereport

import androidx.annotation.Keep
import com.lorvelin.hr.data.network.services.report.response.ReportWarningsResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike reports, warnings has no default value, so Kotlin callers must pass a list.
 */
@Keep
data class JobTitleReportsResponse(
     @SerializedName("reports") val reports : List<JobTitleReportResponse>? = null,
     @SerializedName("warnings") val warnings : List<ReportWarningsResponse>
)
