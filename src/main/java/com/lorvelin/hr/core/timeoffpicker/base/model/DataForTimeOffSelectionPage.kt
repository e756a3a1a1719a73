/*
 * Groups optional day balances for the previous, current and next year; each may be null.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

data class DataForTimeOffSelectionPage(
    val previousYearAvailableDays: AvailableDaysWithCarryover?,
    val currentYearAvailableDays: AvailableDaysWithCarryover?,
    val nextYearAvailableDays: AvailableDaysWithCarryover?,
)
