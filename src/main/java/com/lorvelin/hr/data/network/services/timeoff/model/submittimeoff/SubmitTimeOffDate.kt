/*
 * Pairs a date string with a float amount for one requested day.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.submittimeoff

data class SubmitTimeOffDate(
    val date: String,
    val amount: Float
)
