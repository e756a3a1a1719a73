/*
 * Pairs a calendar date with a numeric amount for that date.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import java.time.LocalDate

data class RequestDate(
    val date: LocalDate,
    val amount: Double
)
