/*
 * Holds Gson-parsed company details: name, establish date, minimum hire date and time zone, all
 * nullable strings defaulting to null.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class CompanyDataResponse(
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("establishDate") val establishDate: String? = null,
    @SerializedName("minHireDate") val minHireDate: String? = null,
    @SerializedName("timeZone") val timeZone: String? = null
)
