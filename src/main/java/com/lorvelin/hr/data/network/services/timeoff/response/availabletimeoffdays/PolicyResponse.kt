/*
 * Describes one time-off policy as sent by the server: its identifier, type, name, amount and
 * validity dates.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays

import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.google.gson.annotations.SerializedName

/**
 * The validity and start or end dates arrive as raw strings rather than Date, unlike
 * AbsencesTimeOffResponse, so callers must parse them; Gson converts policyType into PolicyType.
 */
data class PolicyResponse(
        @SerializedName("timeOffPolicyUuid")
        val timeOffPolicyUuid: String? = null,
        @SerializedName("policyType")
        val policyType: PolicyType? = null,
        @SerializedName("policyName")
        val policyName: String? = null,
        @SerializedName("amountInUnit")
        val amountInUnit: Int? = null,
        @SerializedName("validTo")
        val validTo: String? = null,
        @SerializedName("startDate")
        val startDate: String? = null,
        @SerializedName("endDate")
        val endDate: String? = null
)
