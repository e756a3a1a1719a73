/*
 * Carries approve, cancel and decline flags for time-off details, each read from its own JSON key
 * and nullable.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.google.gson.annotations.SerializedName

data class TimeOffDetailsActionsResponse(
    @SerializedName("approve")
    val approve: Boolean? = null,
    @SerializedName("cancel")
    val cancel: Boolean? = null,
    @SerializedName("decline")
    val decline: Boolean? = null

)
