/*
 * Wraps the list of report entries found under the JSON key reports.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class ReportsResponse(

    @SerializedName("reports")
    val reports: List<ReportResponse>? = null
)
