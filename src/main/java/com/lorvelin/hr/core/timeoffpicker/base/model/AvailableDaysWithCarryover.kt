/*
 * Holds a Double day balance with three optional, unparsed date strings.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

data class AvailableDaysWithCarryover(
    val availableDays: Double,
    val validTo: String?,
    val startDate: String?,
    val endDate: String?
)
