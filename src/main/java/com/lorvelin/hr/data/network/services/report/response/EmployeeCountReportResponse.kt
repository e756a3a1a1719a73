/*
 * Pairs a report's date string with its gender-count summary; either may be null.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class EmployeeCountReportResponse(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("summary")
    val summary: EmployeeCountReportSummaryResponse? = null

)
