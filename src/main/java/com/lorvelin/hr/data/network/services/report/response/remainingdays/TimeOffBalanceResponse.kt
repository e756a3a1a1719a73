/*
 * Gson model of one time-off balance in fractional amounts; every field defaults to null, so a key
 * missing from the JSON stays null.
 */
package com.lorvelin.hr.data.network.services.report.response.remainingdays

import com.google.gson.annotations.SerializedName

data class TimeOffBalanceResponse(
    @SerializedName("pending")
    val pending: Double? = null,
    @SerializedName("used")
    val used: Double? = null,
    @SerializedName("upcoming")
    val upcoming: Double? = null,
    @SerializedName("available")
    val available: Double? = null
)
