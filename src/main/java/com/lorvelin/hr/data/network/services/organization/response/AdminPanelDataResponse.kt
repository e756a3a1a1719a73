/*
 * Holds Gson-parsed summary data for an admin panel: a company name and counts of holidays, job
 * titles, departments and locations, each null when absent.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class AdminPanelDataResponse(
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("holidaysCount") val holidaysCount: Int? = null,
    @SerializedName("jobTitleCount") val jobTitleCount: Int? = null,
    @SerializedName("departmentsCount") val departmentsCount: Int? = null,
    @SerializedName("locationsCount") val locationsCount: Int? = null
)
