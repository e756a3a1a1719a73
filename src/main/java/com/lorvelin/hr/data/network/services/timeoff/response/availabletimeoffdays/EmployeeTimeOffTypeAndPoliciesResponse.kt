/*
 * Pairs one company time-off type with its policies and an optional company document type, forming
 * each element of the available-days response list.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays

import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.CompanyDocumentTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * Only policies has a non-null default; an absent key yields an empty list.
 */
data class EmployeeTimeOffTypeAndPoliciesResponse(
    @SerializedName("companyTimeOffType")
    val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
    @SerializedName("policies")
    val policies: List<PoliciesResponse> = listOf(),
    @SerializedName("companyDocumentType")
    val companyDocumentType: CompanyDocumentTypeResponse? = null
)
