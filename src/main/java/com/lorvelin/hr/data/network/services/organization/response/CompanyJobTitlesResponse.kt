/*
 * Gson model holding a list of job titles and a separate total count, either possibly null.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class CompanyJobTitlesResponse(
    @SerializedName("jobTitles")
    val jobTitles: List<CompanyJobTitleResponse>? = null,
    @SerializedName("total")
    val total: Int? = null,
)
