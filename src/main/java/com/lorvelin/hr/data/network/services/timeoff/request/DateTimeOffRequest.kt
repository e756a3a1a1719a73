/*
 * One day's time-off amount, keyed by a date string.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

data class DateTimeOffRequest(
    val date: String,
    val amount: Double
)
