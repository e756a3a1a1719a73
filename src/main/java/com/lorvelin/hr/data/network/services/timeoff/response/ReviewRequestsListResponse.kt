/*
 * Holds the review request list and a total, each null when missing from the JSON.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.google.gson.annotations.SerializedName

data class ReviewRequestsListResponse(
    @SerializedName("requests") val requests: List<TimeOffRequestResponse>? = null,
    @SerializedName("total") val total: Int? = null
)
