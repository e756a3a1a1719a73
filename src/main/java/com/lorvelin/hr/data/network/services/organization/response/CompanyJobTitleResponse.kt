/*
 * Gson model for one company job title; each field stays null when missing from the JSON.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class CompanyJobTitleResponse(
    @SerializedName("companyJobTitleId")
    val companyJobTitleId: Int? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
)
