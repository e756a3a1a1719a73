/*
 * Describes one day's history row: its date, day kind, total hours, and a title and description
 * for three columns. Only the first column's title may be null.
 */
package com.lorvelin.hr.feature.timeattendance.model.history

import java.time.LocalDate

data class EventPerDayColumnModel(
    val date: LocalDate,
    val totalWorkingHours: String,
    val eventKeyType: EventKeyType,
    val firstColumnTitle: String?,
    val firstColumnDescription: String,
    val clockOutColumnTitle: String,
    val clockOutColumnDescription: String,
    val totalTimeInColumnTitle: String,
    val totalTimeInColumnDescription: String,
)
