/*
 * Links a single policy to its scheduled days; both parts are nullable and may be missing from the
 * JSON.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays

import com.google.gson.annotations.SerializedName

data class PoliciesResponse(
        @SerializedName("policy")
        val policy: PolicyResponse? = null,
        @SerializedName("scheduledDays")
        val scheduledDays: ScheduledDaysResponse? = null
)
