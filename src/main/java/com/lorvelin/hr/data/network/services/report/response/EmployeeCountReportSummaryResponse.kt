/*
 * Holds headcounts split into male, female, other and unknown; Gson fills each nullable Int from
 * its matching JSON key.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class EmployeeCountReportSummaryResponse(
    @SerializedName("male")
    val male: Int? = null,
    @SerializedName("female")
    val female: Int? = null,
    @SerializedName("other")
    val other: Int? = null,
    @SerializedName("unknown")
    val unknown: Int? = null
)
