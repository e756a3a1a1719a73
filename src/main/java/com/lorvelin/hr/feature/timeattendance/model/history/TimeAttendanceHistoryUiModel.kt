/*
 * Holds one month's attendance summary: header titles with their counts and total hours, flags for
 * whether the adjacent months are available, and one row per day.
 */
package com.lorvelin.hr.feature.timeattendance.model.history

data class TimeAttendanceHistoryUiModel(
    val monthAndYear: String,
    val workingDaysHeaderTitle: String,
    val workingDays: Int,
    val absentDaysHeaderTitle: String,
    val absentDays: Int,
    val totalWorkingHoursHeaderTitle: String,
    val totalWorkingHours: String,
    val isPreviousMonthAvailable: Boolean,
    val isNextMonthAvailable: Boolean,
    val eventsPerDay: List<EventPerDayColumnModel>,
)
