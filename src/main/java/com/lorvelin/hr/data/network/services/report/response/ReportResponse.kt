/*
 * Pairs a report type, read from the JSON key reportName rather than name, with a total; absent
 * keys stay null.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.lorvelin.hr.data.network.services.report.model.ReportType
import com.google.gson.annotations.SerializedName

data class ReportResponse(

    @SerializedName("reportName")
    val name: ReportType? = null,
    @SerializedName("total")
    val total: Int? = null

)
