/*
 * Pairs one time-off date with a numeric amount, each read from the JSON key named in its
 * annotation.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DateTimeOffResponse(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("amount")
    val amount: Double? = null
)
