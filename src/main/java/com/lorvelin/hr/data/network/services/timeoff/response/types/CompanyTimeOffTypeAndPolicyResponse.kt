/*
 * Pairs one company time-off type with the policies that apply to it.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.types

import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.PolicyResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this through a no-arg constructor, and policies
 * stays empty when its key is missing.
 */
data class CompanyTimeOffTypeAndPolicyResponse(
    @SerializedName("companyTimeOffType")
    val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
    @SerializedName("policies")
    val policies: List<PolicyResponse> = emptyList()
)
