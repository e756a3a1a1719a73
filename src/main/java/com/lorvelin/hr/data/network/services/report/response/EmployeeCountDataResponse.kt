/*
 * Holds the employee-count report payload: a list of dated reports plus any warnings, both
 * nullable.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class EmployeeCountDataResponse(
    @SerializedName("reports")
    val reports: List<EmployeeCountReportResponse>? = null,
    @SerializedName("warnings")
    val warnings: List<ReportWarningsResponse>? = null
)
