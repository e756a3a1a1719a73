/*
 * Wraps a list of company time-off types, each with its policies, plus the total count the server
 * reports.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.types

import com.google.gson.annotations.SerializedName

data class CompanyTimeOffTypesResponse(
    @SerializedName("companyTimeOffTypes")
    val companyTimeOffTypes: List<CompanyTimeOffTypeAndPolicyResponse>? = null,
    @SerializedName("total")
    val total: Int? = null
)
